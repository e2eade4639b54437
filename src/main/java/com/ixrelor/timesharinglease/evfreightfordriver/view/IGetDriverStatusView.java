/*
 * Working-state query result: a boolean flag, or an error message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 查询司机开工状态
 */
public interface IGetDriverStatusView {

    void onGetDriverStatusSuccess(boolean isWorking);

    void onGetDriverStatusFail(String errMsg);
}
