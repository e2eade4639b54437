/*
 * Carries the single order id whose usable coupons are requested; as a primitive long it is 0
 * until set.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 订单可用优惠券请求参数
 */
public class CanUseTicketParams {

    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
