/*
 * Response holder whose data block carries a single unread flag as a String; there is no meta
 * field.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

/**
 * 是否有未读消息请求响应参数：isUnread 为 YES 表示有
 */
public class MsgStatusInfo {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A text flag, so callers compare strings. data itself is null until set, so check it
         * first.
         */
        private String isUnread;

        public String getIsUnread() {
            return isUnread;
        }

        public void setIsUnread(String isUnread) {
            this.isUnread = isUnread;
        }
    }
}
