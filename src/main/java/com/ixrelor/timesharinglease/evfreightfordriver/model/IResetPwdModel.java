/*
 * Contract for the two-step password reset: request a verification code for a phone number, then
 * send the reset as a prebuilt RequestBody. The code request takes no Context, and each step has
 * its own listener.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * 重置密码模型层
 */

public interface IResetPwdModel {

    void getVerificationCode(String phone, OnGetVerificationCodeCallBackListener onGetVerificationCodeCallBackListener);

    void doResetPassword(Context context, RequestBody requestBody, OnResetPwdCallBackListener onResetPwdCallBackListener);

    interface OnResetPwdCallBackListener {
        void onResetPwdSuccess();

        void onResetPwdError(String errorMessage);
    }

    interface OnGetVerificationCodeCallBackListener{
        void onGetVerificationCodeSuccess();

        void onGetVerificationCodeError(String errorMessage);
    }
}
