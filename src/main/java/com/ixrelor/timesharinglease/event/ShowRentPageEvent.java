/*
 * Carries no fields; only its class identifies it to receivers.
 */
package com.ixrelor.timesharinglease.event;

/**
 * 显示加载的事件
 */

public class ShowRentPageEvent {

    public ShowRentPageEvent() {
    }
}
