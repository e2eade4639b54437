/*
 * Submits a driver's clock-in or clock-out with coordinates, address and a photo value, and
 * reports the result to a listener. doSignInOff packs its arguments into a JSON body, shows a
 * progress dialog on the given Context, and sends the body with the token through the shared
 * HttpMethods singleton. Every listener callback gets signType back, so one listener can tell
 * which punch a result belongs to.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.SignInOffParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.ISignInOffModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ClassName SignInOffModel
 * PackAge com.ixrelor.timesharinglease.evfreightfordriver.model.impl
 */
public class SignInOffModel implements ISignInOffModel {

    @Override
    public void doSignInOff(Context context,final String token, final String signType, String latitude, String longitude, String address ,String photo, final OnSignInOffListener listener) {//上下班打卡
        // signType is stored as the clock card type code without any check of its value; the other
        // fields are also set as given, with no null or empty checks.
        SignInOffParams params = new SignInOffParams();
        params.setClickCardTypeCode(signType);
        params.setLatitude(latitude);
        params.setLongitude(longitude);
        params.setDriverSignAddress(address);
        params.setTakePhotoClickCard(photo);
        String requestJson = JsonUtil.toJson(params, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        // The dialog is created before the request and handed to the subscriber, so it is tied to
        // this call's Context.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "打卡中...");
        HttpMethods.getInstance().doSignInOff(new ProgressSubscriber<ResponseInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onSignInOffError(signType,e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo info) {
                super.onNext(info);
                if (info != null) {
                    ResponseInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            listener.onSignInOffSuccess(signType);
                        } else if ("1200".equals(meta.getRetCode())){
                            listener.onSignInOffError(signType,"已打卡");
                        } else {
                            listener.onSignInOffError(signType,meta.getMsgs());
                        }
                    }else {
                        listener.onSignInOffError(signType,ResourceUtil.getString(R.string.text_sign_fail));
                    }
                } else {
                    listener.onSignInOffError(signType,ResourceUtil.getString(R.string.text_sign_fail));
                }

            }
        },token,requestBody);

    }

}
