/*
 * Request body with one String order id and its getter and setter; the id is null until set.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 接单、拒单请求参数
 */
public class RealTimeOrderParams {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
