/*
 * Delivers vehicle data on success, or a message describing the failure.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.VehicleInfo;

public interface IGetVehicleView {

    void onGetVehicleSuccess(VehicleInfo.DataBean data);

    void onGetVehicleFail(String message);
}
