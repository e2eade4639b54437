/*
 * Logs in with phone and password, passing a token and phone number or a failure message to the
 * listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface ILoginModel {

    void login(Context context, String phone, String pwd, OnLoginListener listener);

    interface OnLoginListener {
        void onLoginSuccess(String token, String phoneNum);

        void onLoginFail(String msg);
    }


}
