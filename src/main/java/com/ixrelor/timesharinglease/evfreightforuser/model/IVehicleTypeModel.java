/*
 * Declares a paged fetch of vehicle types for a city. The listener receives the list entries for
 * the requested page number, or an error message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.VehicleTypeInfo;

import java.util.List;

public interface IVehicleTypeModel {
    interface GetVehicleTypeListener{
        void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> vehicleTypes);

        void onGetVehicleTypeError(String msg);
    }
    void getVehicleType(Context context, String token, String city, int pageNum, GetVehicleTypeListener listener);
}
