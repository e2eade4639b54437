/*
 * Contract for phone-and-password login. Success yields a token, which the other model calls take,
 * plus a user id; failure yields a message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

/**
 * 登录数据获取模型接口层
 */

public interface ILoginModel {

    void doLogin(Context context, String userPhone, String userPwd, OnLoginCallBackListener onLoginCallBackListener);

    interface OnLoginCallBackListener {
        void onLoginSuccess(String token, String userId);

        void onLoginError(String errorMessage);
    }

}
