/*
 * Contract for switching the driver on or off duty. Both calls report through one listener whose
 * boolean gives the resulting state, so one handler serves both directions.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

/**
 * 用户工作状态模型接口
 */

public interface IDriverStatusModel {

    void startWorking(Context context, String token, OnDriverStatusListener onDriverStatusListener);

    void stopWorking(Context context, String token, OnDriverStatusListener onDriverStatusListener);


    interface OnDriverStatusListener {

        void onDriverStatusSwitchSuccess(boolean isWorking);

        void onDriverStatusSwitchError(String message);

    }
}
