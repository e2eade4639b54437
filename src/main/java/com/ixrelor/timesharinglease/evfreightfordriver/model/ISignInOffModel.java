/*
 * Contract for recording a sign-in or sign-out. The type, coordinates and address are all Strings,
 * with longitude before latitude; errors carry a code and a message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

/**
 * 签到签退模型层
 */

public interface ISignInOffModel {

    void doSignInOff(Context context, String token, String type, String longitude, String latitude, String address,
                     String source, OnSignInOffListener onSignInOffListener);

    interface OnSignInOffListener {

        void onSignInOffSuccess(String message);

        void onSignInOffError(String errorCode,String errorMsg);

    }
}
