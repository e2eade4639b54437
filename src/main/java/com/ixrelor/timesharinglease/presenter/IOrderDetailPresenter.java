/*
 * Declares fetching order detail; here the order id is a String.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IOrderDetailPresenter {
    void getOrderDetail(String token, String orderId);
}
