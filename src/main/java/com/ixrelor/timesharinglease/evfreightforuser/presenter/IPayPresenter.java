/*
 * Presenter contract with separate Alipay and WeChat Pay requests for one order.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IPayPresenter {
    void aliPaySign4Order(String token,String orderId);
    void wxPaySign4Order(String token,String orderId);
}
