/*
 * Carries the reply to a first door opening request: the shared meta part and a data part with an
 * int result and a long value named getDate, neither of them checked here.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 首次开门请求响应参数
 */
public class FirstOpenDoorInfo {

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

        private int result;
        private long getDate;

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        /**
         * Named getGetDate because the field itself is called getDate.
         */
        public long getGetDate() {
            return getDate;
        }

        public void setGetDate(long getDate) {
            this.getDate = getDate;
        }
    }
}
