/*
 * Presenter contract that sets a payment type id on one order, given a token.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface ISetPayTypePresenter {
    void setPayType(String token,String orderId,String payId);
}
