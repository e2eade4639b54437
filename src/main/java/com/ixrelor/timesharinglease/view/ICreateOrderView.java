/*
 * Reports order creation: success carries the renter order number and two trade identifiers,
 * failure a message.
 */
package com.ixrelor.timesharinglease.view;

public interface ICreateOrderView {

    void onCreateOrderSuccess(long renterOrderNum, String outTradeNO, String tradeNo);

    void onCreateOrderFail(String message);
}
