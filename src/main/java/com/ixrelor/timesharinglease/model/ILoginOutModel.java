/*
 * Logs out the session behind the token, reporting success or a failure message through the
 * listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface ILoginOutModel {

    void loginOut(Context context,String token,OnLoginOutListener listener);

    interface OnLoginOutListener{

        void onLoginOutSuccess();

        void onLoginOutFail(String msg);
    }
}
