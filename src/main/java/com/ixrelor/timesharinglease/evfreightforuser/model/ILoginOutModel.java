/*
 * Declares logging out the session identified by a token, with a listener that reports success or
 * a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

public interface ILoginOutModel {
    interface OnLoginOutListener{
        void onLoginOutSuccess();

        void onLoginOutFail(String msg);
    }
    void loginOut(Context context, String token, OnLoginOutListener listener);
}
