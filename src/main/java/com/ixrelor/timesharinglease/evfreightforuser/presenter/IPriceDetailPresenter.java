/*
 * Presenter contract that loads the price detail of one order by its numeric id.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IPriceDetailPresenter {
    void getPriceDetail(String token,long orderId);
}
