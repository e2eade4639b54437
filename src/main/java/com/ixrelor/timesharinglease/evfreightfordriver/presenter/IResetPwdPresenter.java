/*
 * Contract for requesting a verification code by phone number and submitting a password reset
 * body.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

import android.content.Context;

import okhttp3.RequestBody;

/**
 * 重置密码
 */


public interface IResetPwdPresenter {

    void doResetPassword(final Context context, RequestBody body);

    void getVerificationCode(String phoneNo);

}
