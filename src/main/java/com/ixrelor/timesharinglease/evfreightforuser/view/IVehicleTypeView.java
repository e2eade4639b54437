/*
 * Receives the vehicle-type entries from the response's result list, or a failure message when the
 * request fails.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.VehicleTypeInfo;

import java.util.List;

public interface IVehicleTypeView {
    void onGetVehicleTypeSuccess(List<VehicleTypeInfo.DataBean.ResultListBean> result);

    void onGetVehicleTypeFail(String msg);
}
