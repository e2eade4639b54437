/*
 * Contract for reading whether the driver is working; the answer reaches the listener as a
 * boolean, or as an error message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

/**
 * 获取用户工作状态的模型层
 */

public interface IGetDriverStatusModel {

    void getDriverStatus(Context context, String token, OnGetDriverStatusListener onGetDriverStatusListener);

    interface OnGetDriverStatusListener {

        void onGetDriverStatusSuccess(boolean isWorking);

        void onGetDriverStatusError(String message);

    }
}
