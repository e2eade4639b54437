/*
 * Declares an asynchronous lookup of the charges standard for a vehicle style in a city. Results
 * arrive through the listener as either the response data or an error message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.ChargesStandardInfo;

public interface IChargesStandardModel {
    interface OnChargesStandardListener{
        void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean dataBean);

        void onGetChargesStandardError(String msg);
    }
    void getChargesStandardInfo(Context context, String token, String vehicleStyleId, String city, OnChargesStandardListener listener);
}
