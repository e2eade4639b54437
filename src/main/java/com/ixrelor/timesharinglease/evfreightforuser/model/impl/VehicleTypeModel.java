/*
 * Fetches one page of vehicle types for a city. getVehicleType builds a JSON body with the city,
 * the page number and a fixed page size, shows a progress dialog, and sends it with the token
 * through the shared HttpMethods instance. On retCode "0" with data holding a non-empty result
 * list, the list goes to onGetVehicleTypeSuccess. An empty or null list is reported with a
 * separate "null" message resource. A missing response, meta or data uses the "fail" resource, a
 * non-"0" code uses the server's messages, and request errors use the exception text.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.VehicleTypeParams;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IVehicleTypeModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取车辆信息模型.
 */

public class VehicleTypeModel implements IVehicleTypeModel {
    @Override
    public void getVehicleType(Context context, String token, String city, int page, final
    GetVehicleTypeListener
            listener) {
        RequestBody body = getBody(city, page);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取车辆信息...");
        // The progress dialog created above is handed to the subscriber together with the two true
        // flags.
        HttpMethods.getInstance().getVehicleType(new ProgressSubscriber<VehicleTypeInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The base onError runs first; the listener receives only the message string.
                listener.onGetVehicleTypeError(e.getMessage());
            }

            @Override
            public void onNext(VehicleTypeInfo vehicleTypeInfo) {
                super.onNext(vehicleTypeInfo);
                if (vehicleTypeInfo != null) {
                    VehicleTypeInfo.MetaBean metaBean = vehicleTypeInfo.getMeta();
                    if (metaBean != null) {
                        // This check is null-safe, so a missing retCode is treated like any
                        // non-"0" code and reports metaBean.getMsgs().
                        if ("0".equals(metaBean.getRetCode())) {
                            VehicleTypeInfo.DataBean data = vehicleTypeInfo.getData();
                            if (data != null) {
                                List<VehicleTypeInfo.DataBean.ResultListBean> resultList = data.getResultList();
                                // An empty page never counts as success: a null list or size 0
                                // goes to the error callback with text_get_vehicle_info_null. This
                                // lets callers that page through results see the end of data as an
                                // error message, not as an empty success.
                                if (resultList != null && resultList.size() > 0) {
                                    listener.onGetVehicleTypeSuccess(resultList);
                                } else {
                                    listener.onGetVehicleTypeError(ResourceUtil.getString(R.string
                                            .text_get_vehicle_info_null));
                                }
                            } else {
                                // A "0" retCode without a data block is reported with the generic
                                // fail string, not the empty-result one.
                                listener.onGetVehicleTypeError(ResourceUtil.getString(R.string
                                        .text_get_vehicle_info_fail));
                            }
                        } else {
                            listener.onGetVehicleTypeError(metaBean.getMsgs());
                        }
                    } else {
                        listener.onGetVehicleTypeError(ResourceUtil.getString(R.string
                                .text_get_vehicle_info_fail));
                    }
                } else {
                    listener.onGetVehicleTypeError(ResourceUtil.getString(R.string
                            .text_get_vehicle_info_fail));
                }
            }
        }, token, body);
    }

    /**
     * Builds the page request body; for example, city "X" with page 3 gives pageNum 3 and pageSize
     * 10.
     */
    @NonNull
    private RequestBody getBody(String city, int page) {
        VehicleTypeParams params = new VehicleTypeParams();
        params.setPageNum(page);
        // The page size is fixed at 10 for every call, and callers choose only the page number.
        params.setPageSize(10);
        params.setCity(city);
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
