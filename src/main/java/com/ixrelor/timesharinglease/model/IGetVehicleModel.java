/*
 * Looks up one vehicle by id using the token and passes its VehicleInfo DataBean, or a failure
 * message, to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.VehicleInfo;

public interface IGetVehicleModel {

    void getVehicleById(Context context,String token,long vehicleId,OnGetVehicleListener listener);

    interface OnGetVehicleListener{

        void onGetVehicleSuccess(VehicleInfo.DataBean vehicleInfo);

        void onGetVehicleFail(String msg);
    }
}
