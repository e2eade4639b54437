/*
 * Immutable event wrapping one status string, fixed at construction and read by getStatus.
 */
package com.ixrelor.timesharinglease.event;

/**
 * 实名认证结果事件（认证状态描述）
 */
public class RealNameApproveEvent {

    private String status;

    public RealNameApproveEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
