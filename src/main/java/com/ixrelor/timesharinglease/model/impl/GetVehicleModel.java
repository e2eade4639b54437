/*
 * Loads the details of one vehicle by its numeric id and passes them to a listener. getVehicleById
 * sends the token and id through the shared HttpMethods with a subscriber that holds a progress
 * dialog. Unlike the other replies in these models, the meta block and retCode are not checked
 * here, so any reply that carries data is treated as success.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.VehicleInfo;
import com.ixrelor.timesharinglease.model.IGetVehicleModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

/**
 * 根据车辆ID获取车辆详细信息
 */

public class GetVehicleModel implements IGetVehicleModel {

    @Override
    public void getVehicleById(Context context, String token, long vehicleId, final OnGetVehicleListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取车辆信息...");

        ProgressSubscriber<VehicleInfo> progressSubscriber = new ProgressSubscriber<VehicleInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetVehicleFail(e.getMessage());
            }

            @Override
            public void onNext(VehicleInfo vehicleInfo) {
                super.onNext(vehicleInfo);
                // A missing response and a missing data block both end in the failure callback
                // with the resource string. Transport errors report the exception message instead.
                if (vehicleInfo != null && vehicleInfo.getData() != null) {
                    listener.onGetVehicleSuccess(vehicleInfo.getData());
                } else {
                    listener.onGetVehicleFail(ResourceUtil.getString(R.string.get_car_fail));
                }
            }
        };
        HttpMethods.getInstance().getVehicleById(progressSubscriber, token, vehicleId);
    }
}
