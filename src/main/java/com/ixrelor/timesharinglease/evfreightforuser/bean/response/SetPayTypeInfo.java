/*
 * Set-pay-type response with only meta; its MetaBean adds nothing to ResponseMeta, so results are
 * read from the common fields.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 设置支付方式请求响应参数
 */
public class SetPayTypeInfo {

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
