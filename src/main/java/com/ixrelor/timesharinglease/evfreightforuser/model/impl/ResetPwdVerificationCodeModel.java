/*
 * Requests a verification code for resetting a password. getVerificationCode sends the phone
 * number as a JSON body through an HttpMethods built on the login base URL. An anonymous
 * ProgressSubscriber turns the asynchronous reply into a listener callback: errors report the
 * exception message, a meta retCode of "0" reports success, any other retCode passes on the
 * server's messages, and a missing response or meta gives a localized fallback string.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.VerificationCodeParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IVerificationCodeModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 重置密码时获取验证码的模型.
 */

public class ResetPwdVerificationCodeModel implements IVerificationCodeModel {
    @Override
    public void getVerificationCode(String phone, final OnVerificationCodeListener listener) {
        String apiAddress = ApiNameConstant.LOGIN_BASE_URL;
        // A new HttpMethods is built on each call with the login base URL instead of
        // HttpMethods.getInstance(), so this request goes to that address.
        HttpMethods methods = new HttpMethods(apiAddress);
        methods.getResetPwdCode(new ProgressSubscriber<CommonResponseInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The listener gets only the message text, not the ApiException, after the base
                // handler has run.
                listener.onVerificationCodeFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null && commonResponseInfo.getMeta() != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    // Writing "0".equals(...) means a null retCode does not throw; it falls to the
                    // failure branch and reports meta.getMsgs().
                    if ("0".equals(meta.getRetCode())) {
                        listener.onVerificationCodeSuccess();
                    } else {
                        listener.onVerificationCodeFail(meta.getMsgs());
                    }
                } else {
                    listener.onVerificationCodeFail(ResourceUtil
                            .getString(R.string.txt_get_verification_code_fail));
                }
            }
        }, getBody(phone));
    }

    private RequestBody getBody(String phone) {
        VerificationCodeParams params = new VerificationCodeParams();
        params.setMobile(phone);
        // Every reset-password code request carries the fixed source code "10" next to the mobile
        // number.
        params.setSourceCode("10");
        String requestStr = JsonUtil.toJson(params, 1);
        // OkHttp encodes the JSON string with the charset named in the media type, here UTF-8.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestStr);
    }
}
