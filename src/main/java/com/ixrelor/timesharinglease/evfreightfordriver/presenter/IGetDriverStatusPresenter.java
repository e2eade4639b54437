package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 获取司机当前状态
 */

public interface IGetDriverStatusPresenter {

    /**
     * 获取司机当前上下班状态
     */
    void getDriverStatus(String token);
}
