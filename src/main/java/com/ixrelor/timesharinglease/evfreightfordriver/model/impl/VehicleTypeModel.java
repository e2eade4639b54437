/*
 * Loads a page of vehicle types and gives the list to a listener. getVehicleType puts pageNum and
 * pageSize into a JSON body, shows a progress dialog, and sends the body with the token through
 * HttpMethods. An empty result is reported as an error with its own localized message. Because the
 * listener has only success and error callbacks, a caller must read the message to tell an empty
 * list from a failed request.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.VehicleTypeParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.VehicleTypeInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IVehicleTypeModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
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
 * ClassName VehicleTypeModel
 * PackAge com.ixrelor.timesharinglease.evfreightfordriver.model.impl
 */
public class VehicleTypeModel implements IVehicleTypeModel {
    @Override
    public void getVehicleType(Context context,String token, int pageNum, final int pageSize, final GetVehicleTypeListener listener) {//获取车辆类型
        VehicleTypeParams params = new VehicleTypeParams();
        // Both paging values are sent without checks, so a zero or negative pageSize reaches the
        // request as is.
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        String requestJson = JsonUtil.toJson(params, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取车辆信息...");
        HttpMethods.getInstance().getVehicleType(new ProgressSubscriber<VehicleTypeInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetVehicleTypeError(e.getMessage());
            }

            @Override
            public void onNext(VehicleTypeInfo info) {
                super.onNext(info);
                if (info != null) {
                    VehicleTypeInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            VehicleTypeInfo.DataBean data = info.getData();
                            if (data != null) {
                                List<VehicleTypeInfo.DataBean.ResultListBean> resultList = data.getResultList();
                                // A list with at least one item is success. A null or empty list
                                // gives the text_get_vehicle_info_null string, which differs from
                                // the text_get_vehicle_info_fail string used when data, meta or
                                // the response is missing.
                                if (resultList != null && resultList.size() > 0){
                                    listener.onGetVehicleTypeSuccess(resultList);
                                }else {
                                    listener.onGetVehicleTypeError(ResourceUtil.getString(R.string.text_get_vehicle_info_null));
                                }
                            }else {
                                listener.onGetVehicleTypeError(ResourceUtil.getString(R.string.text_get_vehicle_info_fail));
                            }
                        } else {
                            // A non-zero retCode forwards the server's message from meta rather
                            // than a local string.
                            listener.onGetVehicleTypeError(meta.getMsgs());
                        }
                    }else {
                        listener.onGetVehicleTypeError(ResourceUtil.getString(R.string.text_get_vehicle_info_fail));
                    }
                } else {
                    listener.onGetVehicleTypeError(ResourceUtil.getString(R.string.text_get_vehicle_info_fail));
                }

            }
        },token,requestBody);
    }
}
