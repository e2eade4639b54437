/*
 * Pairs the shared meta part with a data part holding a token and a user id, both strings stored
 * as given.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 登录、注册请求响应参数
 */
public class UserInfo {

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
         * Neither field is checked here, so callers must test for null before using either one.
         */
        private String token;
        private String userId;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
