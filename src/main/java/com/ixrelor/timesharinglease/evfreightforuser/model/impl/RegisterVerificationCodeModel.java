/*
 * Asks the login server to send a registration verification code to a mobile number. Each call
 * builds a new HttpMethods on LOGIN_BASE_URL and a subscriber with no progress dialog, so no
 * Context is needed. A "0" return code calls onVerificationCodeSuccess, which carries no data. A
 * non-"0" code passes the server message, a missing reply or meta gives the localized failure
 * text, and a request error gives the exception message.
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

public class RegisterVerificationCodeModel implements IVerificationCodeModel {
    @Override
    public void getVerificationCode(String mobile, OnVerificationCodeListener listener) {
        new HttpMethods(ApiNameConstant.LOGIN_BASE_URL).getRegisterCode(new ProgressSubscriber<CommonResponseInfo>() {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onVerificationCodeFail(ex.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo info) {
                super.onNext(info);
                if (null != info && null != info.getMeta()) {
                    CommonResponseInfo.MetaBean meta = info.getMeta();
                    // Only the exact string "0" counts as success; any other code, null included,
                    // sends meta.getMsgs() to the listener.
                    if ("0".equals(meta.getRetCode())) {
                        listener.onVerificationCodeSuccess();
                    } else {
                        listener.onVerificationCodeFail(meta.getMsgs());
                    }
                } else {
                    listener.onVerificationCodeFail(ResourceUtil.getString(R.string.txt_get_verification_code_fail));
                }
            }

        }, getBody(mobile));
    }

    private RequestBody getBody(String mobile) {
        VerificationCodeParams params = new VerificationCodeParams();
        params.setMobile(mobile);
        // The source code is fixed at "10", as in the register and reset-password bodies.
        params.setSourceCode("10");
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
