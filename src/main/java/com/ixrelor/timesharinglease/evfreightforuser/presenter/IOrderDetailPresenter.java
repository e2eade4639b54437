/*
 * Presenter contract that loads the detail of one order by its numeric id.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IOrderDetailPresenter {
    void getOrderDetail(String token,long orderId);
}
