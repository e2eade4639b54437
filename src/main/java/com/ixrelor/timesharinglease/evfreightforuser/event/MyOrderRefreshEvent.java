/*
 * Immutable event that carries one orderType string, fixed at construction, with no setter.
 */
package com.ixrelor.timesharinglease.evfreightforuser.event;

/**
 * 订单状态变化后刷新对应状态的订单列表
 */
public class MyOrderRefreshEvent {

    private String orderType;

    public MyOrderRefreshEvent(String orderType) {
        this.orderType = orderType;
    }

    public String getOrderType() {
        return orderType;
    }
}
