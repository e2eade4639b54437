/*
 * Declares fetching the car for an order by token and long order id.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IOrderCarPresenter {
    void getOrderCar(String token, long orderId);
}
