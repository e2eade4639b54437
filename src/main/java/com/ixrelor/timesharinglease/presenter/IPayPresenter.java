/*
 * Declares six sign calls, an ali and a wx variant for each of three targets: deposit by payFor
 * string, order by order and coupon ids, and rent order by a Pay4RentOrderparam object.
 */
package com.ixrelor.timesharinglease.presenter;

import com.ixrelor.timesharinglease.bean.request.Pay4RentOrderparam;

public interface IPayPresenter {
    void wxPaySign4Deposit(String token, String payFor);
    void aliPaySign4Deposit(String token, String payFor);
    void aliPaySign4Order(String token, String orderId, String couponId);
    void wxPaySign4Order(String token, String orderId, String couponId);

    void aliPaySign4RentOrder(String token, Pay4RentOrderparam param);
    void wxPaySign4RentOrder(String token, Pay4RentOrderparam param);
}
