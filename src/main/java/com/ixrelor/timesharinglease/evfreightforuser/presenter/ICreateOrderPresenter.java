/*
 * Presenter contract that submits a CreateOrderParam together with a token to create an order.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

import com.ixrelor.timesharinglease.evfreightforuser.bean.request.CreateOrderParam;

public interface ICreateOrderPresenter {
    void createOrder(String token,CreateOrderParam param);
}
