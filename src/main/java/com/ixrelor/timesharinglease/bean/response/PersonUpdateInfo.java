/*
 * Carries the reply to a profile edit: the shared meta part and a data part holding the head
 * photo, nickname and mobile as strings, with sex held as an int code.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 编辑个人信息请求响应参数
 */
public class PersonUpdateInfo {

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
         * These are the same field names as in the profile reply, so values can be copied across
         * by name.
         */
        private String headPhoto;
        private String nickName;
        private String mobile;
        /**
         * An int code, unlike the sexDesc text in the profile reply; it reads as zero when never
         * set.
         */
        private int sexCode;

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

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

        public int getSexCode() {
            return sexCode;
        }

        public void setSexCode(int sexCode) {
            this.sexCode = sexCode;
        }
    }
}
