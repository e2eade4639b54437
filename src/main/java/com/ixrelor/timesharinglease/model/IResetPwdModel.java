/*
 * Resets the password for a phone using the new password and a code, reporting success or a
 * failure message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface IResetPwdModel {

    void resetPwd(Context context, String phone, String pwd, String code, OnResetPwdListener listener);

    interface OnResetPwdListener {
        void onResetPwdSuccess();

        void onResetPwdFail(String msg);
    }
}
