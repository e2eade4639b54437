/*
 * Models a response made of a meta header alone, with no data block.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 司机端通用请求响应参数：只有响应头
 */
public class ResponseInfo {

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
