/*
 * Request body that pairs an order's id with the chosen pay type, both strings; orderId matches
 * the one CreateOrderInfo returns.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.request;

/**
 * 设置支付方式请求参数
 */
public class SetPayTypeParam {

    private String orderId;
    private String payType;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
