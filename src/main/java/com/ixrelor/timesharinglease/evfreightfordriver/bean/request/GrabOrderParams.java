/*
 * Request body carrying a single long order id, which reads 0 until setOrderId is called.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 抢单请求参数
 */
public class GrabOrderParams {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
