/*
 * Presenter contract that loads one page of orders by status, with or without showing progress.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IMyOrdersPresenter {
    void getOrders(String token,String orderStatus,int pageIndex,boolean isShowProgress);
}
