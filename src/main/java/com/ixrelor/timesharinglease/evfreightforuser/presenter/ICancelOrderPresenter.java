/*
 * Presenter contract that cancels one order, given a token and an order id.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface ICancelOrderPresenter {
    void cancelOrder(String token,String orderId);
}
