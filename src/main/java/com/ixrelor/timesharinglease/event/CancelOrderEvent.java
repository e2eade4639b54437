/*
 * Holds no data, so its class alone tells receivers what happened.
 */
package com.ixrelor.timesharinglease.event;

/**
 * 取消订单事件
 */

public class CancelOrderEvent {
    public CancelOrderEvent() {
    }
}
