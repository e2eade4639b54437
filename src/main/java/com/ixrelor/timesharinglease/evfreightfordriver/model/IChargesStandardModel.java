/*
 * Contract for fetching the fee scale for a city and vehicle style. The call returns void, so the
 * result arrives later through the listener as ChargesStandardInfo.DataBean, or as an error
 * message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ChargesStandardInfo;

/**
 * 获取费用标准
 */

public interface IChargesStandardModel {

    void getChargesStandardInfo(Context context, String token, String vehicleStyleId, String city,
                                OnChargesStandardListener onChargesStandardListener);

    interface OnChargesStandardListener {
        void onGetChargesStandardSuccess(ChargesStandardInfo.DataBean data);

        void onGetChargesStandardError(String message);
    }
}
