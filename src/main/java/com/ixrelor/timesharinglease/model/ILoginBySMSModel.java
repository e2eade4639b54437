/*
 * Supports SMS login in two calls: sendSMS requests a code for the phone, and login submits that
 * phone with the code. Each call reports through its own listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface ILoginBySMSModel {

    void sendSMS(Context context, String phone, OnSendSMSListener listener);

    void login(Context context, String phone, String code, OnLoginListener listener);

    interface OnLoginListener {
        void onLoginSuccess(String token, String phoneNum);

        void onLoginFail(String msg);
    }

    interface OnSendSMSListener {
        void onSendSuccess();

        void onSendFaild(String msg);
    }

}
