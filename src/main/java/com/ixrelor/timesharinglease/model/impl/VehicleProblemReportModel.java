/*
 * Sends a vehicle problem report. The vehicle id, plate number, description and photo URL list are
 * packed into a JSON request body and posted with the user token while a progress dialog shows.
 * The reply becomes one success or failure callback on the listener.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.VehicleProblemParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.IVehicleProblemReportModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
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
 * 车辆问题上报Model
 */

public class VehicleProblemReportModel implements IVehicleProblemReportModel {

    @Override
    public void vehicleProblemReport(Context context, String userToken, long vehicleId, String vehicleNo, String questionDesc, List<String> uploadPhotoUrls, final OnVehicleProblemReportListener vehicleProblemReportListener) {
        RequestBody requestBody = getBody(vehicleId, vehicleNo, questionDesc, uploadPhotoUrls);
        // The dialog stays up while the request runs and carries a fixed in-progress message.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "\u95ee\u9898\u4e0a\u62a5\u4e2d...");
        HttpMethods.getInstance().vehicleProblemReport(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Transport and parse errors reach the listener as the exception's message, which
                // can be null, so the listener must accept a null text.
                vehicleProblemReportListener.onVehicleProblemReportFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                // A null response or a response without a meta block yields the same fixed failure
                // string from resources, so the listener always gets a readable reason.
                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean metaBean = commonResponseInfo.getMeta();
                    if (metaBean != null) {
                        // Putting the literal first keeps a null retCode from throwing. Any code
                        // other than "0", null included, is a failure reported with the server's
                        // msgs text.
                        if ("0".equals(metaBean.getRetCode())) {
                            vehicleProblemReportListener.onVehicleProblemReportSuccess();
                        } else {
                            vehicleProblemReportListener.onVehicleProblemReportFail(metaBean.getMsgs());
                        }
                    } else {
                        vehicleProblemReportListener.onVehicleProblemReportFail(ResourceUtil.getString(R.string.txt_vehicle_problem_report_fail));
                    }
                } else {
                    vehicleProblemReportListener.onVehicleProblemReportFail(ResourceUtil.getString(R.string.txt_vehicle_problem_report_fail));
                }
            }
        }, userToken, requestBody);
    }

    private RequestBody getBody(long vehicleId, String vehicleNo, String questionDesc, List<String> uploadPhotoUrls) {
        VehicleProblemParams params = new VehicleProblemParams();
        params.setQuestionDesc(questionDesc);
        params.setVehicleId(vehicleId);
        params.setVehicleNo(vehicleNo);
        params.setUploadPhotoUrls(uploadPhotoUrls);
        String json = JsonUtil.toJson(params, 1);
        // The charset in the content type makes OkHttp encode the JSON string as UTF-8 when the
        // body is created.
        final MediaType JSON_UTF8 = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(JSON_UTF8, json);
    }
}
