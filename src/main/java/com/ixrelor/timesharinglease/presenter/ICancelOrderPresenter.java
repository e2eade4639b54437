/*
 * Declares cancelling an order identified by a String order id.
 */
package com.ixrelor.timesharinglease.presenter;

public interface ICancelOrderPresenter {
    void cancelOrder(String orderId);
}
