/*
 * Declares a password reset that takes a login name plus two password values, and reports success
 * or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

public interface IResetPwdModel {

    interface OnResetPwdListener{
        void onResetPwdSuccess();

        void onResetPwdFail(String msg);
    }

    void resetPwd(Context context, String loginName, String loginPwd, String loginPwdInput, OnResetPwdListener listener);
}
