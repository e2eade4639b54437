/*
 * Declares two registration calls: createUser by telephone, and register with a token, password
 * and verification code. Both report through the same token-and-user-id listener.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

public interface IRegisterModel {

    interface OnRegisterListener{
        void onRegisterSuccess(String token, String userId);

        void onRegisterFail(String msg);
    }
    void createUser(String telephone, OnRegisterListener listener);

    void register(Context context, String token, String password, String verificationCode, OnRegisterListener listener);
}
