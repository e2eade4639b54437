/*
 * Contract for logging out with the current token; success carries no data, and failure carries a
 * message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

/**
 * 登出模型层
 */

public interface ILoginOutModel {

    void doLoginOut(Context context, String token, OnLoginOutCallBackListener onLoginOutCallBackListener);

    interface OnLoginOutCallBackListener{
        void onLoginOutSuccess();

        void onLoginOutError(String message);
    }
}
