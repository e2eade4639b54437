/*
 * Create-order response: meta holds the shared ResponseMeta fields, and data holds the new order's
 * identifiers. data stays null until it is set.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.response;

import com.ixrelor.timesharinglease.bean.response.ResponseMeta;

/**
 * 货运下单请求响应参数
 */
public class CreateOrderInfo {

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

    /**
     * Holds two identifiers: orderId is the string SetPayTypeParam takes, and orderNo is a
     * separate string that OrderDetailInfo also exposes.
     */
    public static class DataBean {

        private String orderId;
        private String orderNo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }
    }
}
