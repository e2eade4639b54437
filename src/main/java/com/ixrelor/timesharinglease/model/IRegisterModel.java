/*
 * Registers with phone, password and code, reporting a token and userId. Separately, it creates a
 * user from a userId without a Context. Each call has its own listener with success and failure
 * methods.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface IRegisterModel {

    void register(Context context, String phone, String pwd, String code, OnRegisterListener listener);

    void createUser(String userId,OnCreateUserListener listener);

    interface OnRegisterListener {
        void onRegisterSuccess(String token, String userId);

        void onRegisterFail(String msg);
    }

    interface OnCreateUserListener{

        void onCreateUserSuccess();

        void onCreateUserFail(String msg);
    }

}
