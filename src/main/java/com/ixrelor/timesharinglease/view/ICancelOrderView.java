/*
 * Reports an order cancellation outcome: success carries no data, failure carries a message.
 */
package com.ixrelor.timesharinglease.view;

public interface ICancelOrderView {

    void onCancelOrderSuccess();

    void onCancelOrderFail(String message);
}
