/*
 * Request body holding only an order id, kept as a String here where DispatchParams and
 * GrabOrderParams use a long.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 订单调度记录请求参数
 */
public class DriverDispatchListParams {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
