/*
 * Carries a user's profile reply. It pairs the shared meta part with a data part holding the
 * nickname, mobile number, a sex description and a head photo value. It also holds status code and
 * description pairs for driver and bank certification, plus a deposit id. All fields are strings
 * stored as set with no checks, so any of them may be null.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 用户个人信息请求响应参数
 */
public class PersonInfo {

    private MetaBean meta;
    private DataBean data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        private String nickName;
        private String mobile;
        /**
         * Only the description text is held here; the profile edit reply carries an int sexCode
         * instead.
         */
        private String sexDesc;
        private String headPhoto;
        /**
         * Each certification status arrives as a description and a separate code string. The two
         * are set independently, so nothing here keeps them consistent.
         */
        private String driverCertStatusDesc;
        private String driverCertStatusCode;
        /**
         * The same bank status pair appears in the real-name certification reply, under the same
         * names.
         */
        private String bankCertStatusDesc;
        private String bankCertStatusCode;
        /**
         * A String id; it stays null when the reply lacks it.
         */
        private String depositId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getSexDesc() {
            return sexDesc;
        }

        public void setSexDesc(String sexDesc) {
            this.sexDesc = sexDesc;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getDriverCertStatusDesc() {
            return driverCertStatusDesc;
        }

        public void setDriverCertStatusDesc(String driverCertStatusDesc) {
            this.driverCertStatusDesc = driverCertStatusDesc;
        }

        public String getDriverCertStatusCode() {
            return driverCertStatusCode;
        }

        public void setDriverCertStatusCode(String driverCertStatusCode) {
            this.driverCertStatusCode = driverCertStatusCode;
        }

        public String getBankCertStatusDesc() {
            return bankCertStatusDesc;
        }

        public void setBankCertStatusDesc(String bankCertStatusDesc) {
            this.bankCertStatusDesc = bankCertStatusDesc;
        }

        public String getBankCertStatusCode() {
            return bankCertStatusCode;
        }

        public void setBankCertStatusCode(String bankCertStatusCode) {
            this.bankCertStatusCode = bankCertStatusCode;
        }

        public String getDepositId() {
            return depositId;
        }

        public void setDepositId(String depositId) {
            this.depositId = depositId;
        }
    }
}
