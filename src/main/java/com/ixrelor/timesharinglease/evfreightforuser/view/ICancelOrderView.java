/*
 * Callback pair for the cancel-order screen: success, or failure with a message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface ICancelOrderView {

    void onCancelOrderSuccess();

    void onCancelOrderFail(String msg);
}
