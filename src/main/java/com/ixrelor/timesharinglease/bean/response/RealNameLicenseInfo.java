/*
 * Carries the reply to real-name certification. It pairs the shared meta part with a data part
 * holding only the bank certification status code and its description, both strings, so the reply
 * gives no detail beyond that status.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 实名认证请求响应参数
 */
public class RealNameLicenseInfo {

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

        /**
         * This is the same pair, under the same names, as in the profile reply, so both can be
         * read the same way.
         */
        private String bankCertStatusCode;
        private String bankCertStatusDesc;

        public String getBankCertStatusCode() {
            return bankCertStatusCode;
        }

        public void setBankCertStatusCode(String bankCertStatusCode) {
            this.bankCertStatusCode = bankCertStatusCode;
        }

        public String getBankCertStatusDesc() {
            return bankCertStatusDesc;
        }

        public void setBankCertStatusDesc(String bankCertStatusDesc) {
            this.bankCertStatusDesc = bankCertStatusDesc;
        }
    }
}
