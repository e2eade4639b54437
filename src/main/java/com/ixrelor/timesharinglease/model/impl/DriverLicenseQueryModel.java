/*
 * Sends a driver licence picture and its card type to the licence query service and reports the
 * outcome to the caller's listener. getDriverLicenseResult builds a JSON body through getBody,
 * hands it with the token to the shared HttpMethods instance, and reads the reply in an anonymous
 * ProgressSubscriber that has no dialog. Transport errors go to the failure callback with the
 * exception message. A reply counts as success only when its meta retCode is "0" and its data is
 * present.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.util.Log;

import com.ixrelor.timesharinglease.bean.request.DriverLicenseQueryParams;
import com.ixrelor.timesharinglease.bean.response.DriverLicenseQueryInfo;
import com.ixrelor.timesharinglease.model.IDriverLicenseQueryModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 驾驶证查询
 */

public class DriverLicenseQueryModel implements IDriverLicenseQueryModel {

    @Override
    public void getDriverLicenseResult(Context context,String token, String cardType, String pic,
                                       final OnGetDriverLicenseListener listener) {
        ProgressSubscriber<DriverLicenseQueryInfo> subscriber = new ProgressSubscriber<DriverLicenseQueryInfo>(){
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.OnGetDriverLicenseFail(e.getMessage());
            }

            @Override
            public void onNext(DriverLicenseQueryInfo driverLicenseQueryInfo) {
                super.onNext(driverLicenseQueryInfo);
                DriverLicenseQueryInfo.MetaBean meta = driverLicenseQueryInfo.getMeta();
                if (meta != null){
                    Log.e("driverLicenseQueryInfo",driverLicenseQueryInfo.toString());
                    String retCode = meta.getRetCode();
                    // "0".equals(...) is false for a null retCode, so a meta without a code falls
                    // to the else branch and the server's message is passed on.
                    if ("0".equals(retCode)){
                        DriverLicenseQueryInfo.DataBean data = driverLicenseQueryInfo.getData();
                        if (data != null){
                            listener.OnGetDriverLicenseSuccess(data);
                        }else {
                            listener.OnGetDriverLicenseFail("识别失败");
                        }
                    }else {
                        listener.OnGetDriverLicenseFail(meta.getMsgs());
                    }
                }else {
                    listener.OnGetDriverLicenseFail("识别失败");
                }
            }
        };
        HttpMethods.getInstance().driverLicenseQuery(subscriber,token,getBody(cardType,pic));
    }

    /**
     * Builds the request body as a UTF-8 JSON payload. The order id is a fixed "1" on every call,
     * so the caller supplies only the card type and the picture.
     */
    private RequestBody getBody(String cardType, String pic) {
        DriverLicenseQueryParams queryParams = new DriverLicenseQueryParams();
        queryParams.setCardType(cardType);
        queryParams.setPic(pic);
        queryParams.setOrderid("1");
        String json = JsonUtil.toJson(queryParams, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(mediaType, json);
    }
}
