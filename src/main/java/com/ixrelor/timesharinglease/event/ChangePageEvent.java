/*
 * Carries no fields; receivers can tell it apart only by its class.
 */
package com.ixrelor.timesharinglease.event;

/**
 * 改变页面布局统一事件
 */

public class ChangePageEvent {

    public ChangePageEvent() {
    }
}
