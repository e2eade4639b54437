/*
 * Generic response made of meta plus an untyped data value.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 通用请求响应参数：data 为服务器返回的任意值（多为字符串）
 */
public class CommonResponseInfo {

    private MetaBean meta;
    /**
     * Because data is declared as Object, callers must check its runtime type before casting,
     * since a wrong cast throws ClassCastException.
     */
    private Object data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public static class MetaBean extends ResponseMeta {
    }
}
