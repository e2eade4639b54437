package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 抢单
 */

public interface IGrabOrderPresenter {

    /**
     * 抢单
     */
    void doGrabOrderModel(String token, String orderId);
}
