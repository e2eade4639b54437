/*
 * Declares a price estimate request built from a city, a vehicle style id and a distance. The
 * estimate data on success, or an error message, is delivered through the listener.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.EstimatedPriceInfo;

public interface IEstimatePriceModel {
    interface OnEstimatePriceListener{
        void onEstimatePriceSuccess(EstimatedPriceInfo.DataBean dataBean);

        void onEstimatePriceError(String msg);

    }
    void getEstimatePrice(Context context, String token, String city, String vehicleStyleId, double distance, OnEstimatePriceListener listener);
}
