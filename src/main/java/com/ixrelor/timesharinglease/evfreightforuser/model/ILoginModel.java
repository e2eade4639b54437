/*
 * Declares login by name and password. On success the listener receives the session token and the
 * user id.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

public interface ILoginModel {
    interface OnLoginListener {
        void onLoginSuccess(String token, String userId);

        void onLoginFail(String msg);
    }

    void login(Context context, String loginName, String loginPwd, OnLoginListener listener);
}
