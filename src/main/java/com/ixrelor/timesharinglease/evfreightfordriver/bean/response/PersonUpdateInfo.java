/*
 * Response holder for a profile change, shaped like PersonInfo. Its DataBean has no fields, so
 * only meta and the presence of data are readable.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 司机个人信息修改请求响应参数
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

    /**
     * Empty ResponseMeta subclass that gives this response its own nested meta type.
     */
    public static class MetaBean extends ResponseMeta {
    }

    public static class DataBean {
    }
}
