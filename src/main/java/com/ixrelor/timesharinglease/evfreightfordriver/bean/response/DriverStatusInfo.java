/*
 * Response holder with a meta block and a data block. The data block's only field is the work
 * status code, held as a String.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 司机开工状态请求响应参数：workStatusCode 10 开工，20 停工
 */
public class DriverStatusInfo {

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

    /**
     * Empty subclass that adds nothing to ResponseMeta and gives this response its own nested meta
     * type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {

        /**
         * A String, so callers compare the code as text, not as an int; it is null until set.
         */
        private String workStatusCode;

        public String getWorkStatusCode() {
            return workStatusCode;
        }

        public void setWorkStatusCode(String workStatusCode) {
            this.workStatusCode = workStatusCode;
        }
    }
}
