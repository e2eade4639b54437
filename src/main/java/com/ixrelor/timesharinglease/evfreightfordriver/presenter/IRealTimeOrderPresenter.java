package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 实时单直接接单或者拒绝操作
 */

public interface IRealTimeOrderPresenter {

    /**
     * 同意订单
     *
     * @param orderId
     * @param token
     */
    void doAcceptOrder(String orderId, String token);

    /**
     * 拒绝订单
     *
     * @param orderId
     * @param token
     */
    void doRefuseOrder(String orderId, String token);
}
