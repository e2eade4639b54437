/*
 * Cancel-order response that carries only meta; the nested MetaBean adds nothing to ResponseMeta,
 * so any result is read from there.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 取消货运订单请求响应参数
 */
public class CancelOrderInfo {

    private MetaBean meta;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public static class MetaBean extends ResponseMeta {
    }
}
