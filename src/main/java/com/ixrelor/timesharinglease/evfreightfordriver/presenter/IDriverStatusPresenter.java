package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 司机状态切换
 */

public interface IDriverStatusPresenter {

    /**
     * 上班
     */
    void startWorking(String token);

    /**
     * 下班
     */
    void stopWorking(String token);
}
