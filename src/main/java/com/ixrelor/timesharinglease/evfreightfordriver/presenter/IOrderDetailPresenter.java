/*
 * Contract for loading one order's detail by its numeric id.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 订单详情
 */

public interface IOrderDetailPresenter {
    void getOrderDetail(String token, long orderId);
}
