/*
 * Carries which my-order list to refresh as an immutable orderType string, set once in the
 * constructor.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.event;

/**
 * 刷新我的订单：orderType 为要刷新的订单列表的状态（10 已完成，20 未完成）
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
