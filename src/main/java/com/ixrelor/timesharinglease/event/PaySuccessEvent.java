/*
 * Immutable event holding one pay-type string, fixed at construction and read by getPayType.
 */
package com.ixrelor.timesharinglease.event;

/**
 * 支付成功事件，payType 为 "order"（订单）或 "deposit"（押金）
 */

public class PaySuccessEvent {

    private String payType;

    public PaySuccessEvent(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }
}
