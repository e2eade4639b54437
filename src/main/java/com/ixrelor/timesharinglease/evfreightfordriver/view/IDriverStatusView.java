/*
 * Start/stop-work switch result: the new working flag, or an error message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 司机开工、停工
 */
public interface IDriverStatusView {

    void onDriverStatusSwitchSuccess(boolean isWorking);

    void onDriverStatusSwitchFail(String errMsg);
}
