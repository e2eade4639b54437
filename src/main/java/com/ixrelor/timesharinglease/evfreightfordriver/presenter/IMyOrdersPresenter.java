/*
 * Contract for loading a page of orders filtered by status.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 我的订单
 */

public interface IMyOrdersPresenter {

    void getOrders(String orderStatus, String token, int pageNum, boolean isFirst);
}
