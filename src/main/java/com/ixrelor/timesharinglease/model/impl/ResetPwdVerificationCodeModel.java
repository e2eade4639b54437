/*
 * Requests the verification code used to reset a password for one phone number, with no progress
 * dialog. getVerificationCode builds the body through getBody and sends it with
 * HttpMethods.getResetPwdCode; the anonymous subscriber reports exactly one listener call per
 * reply. Success needs a non-null reply, a non-null meta and a retCode of exactly "0".
 */
package com.ixrelor.timesharinglease.model.impl;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.VerificationCodeParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.IVerificationCodeModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description:获取重置密码验证码
 */
public class ResetPwdVerificationCodeModel implements IVerificationCodeModel {

    @Override
    public void getVerificationCode(String phoneNum, final OnVerificationCodeListener listener) {
        // The no-argument subscriber constructor means the caller gets no dialog while this
        // request runs.
        HttpMethods.getInstance().getResetPwdCode(new ProgressSubscriber<CommonResponseInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors raised by the network layer pass their message straight to the listener.
                listener.onVerificationCodeFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                // Without a reply or a meta there is no retCode to test, so the shared resource
                // text for a failed code request is sent.
                if (commonResponseInfo == null
                        || commonResponseInfo.getMeta() == null) {
                    String txtGetVerificationCodeFail = ResourceUtil.getString(R.string.txt_get_verification_code_fail);
                    listener.onVerificationCodeFail(txtGetVerificationCodeFail);
                    return;
                }
                CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                String retCode = meta.getRetCode();
                // The literal-first comparison also treats a null retCode as failure rather than
                // throwing.
                if ("0".equals(retCode)) {
                    listener.onVerificationCodeSuccess();
                    return;
                }
                String msgs = meta.getMsgs();
                // Any non-"0" code forwards the server's msgs text, which is not checked for null.
                listener.onVerificationCodeFail(msgs);
            }
        }, getBody(phoneNum));

    }

    /**
     * 获取请求体RequestBody
     *
     * @param phoneNum 手机号
     * @return 请求体RequestBody
     */
    private RequestBody getBody(String phoneNum) {
        VerificationCodeParams obj = new VerificationCodeParams();
        obj.setMobile(phoneNum);
        // The request carries only the mobile number and a fixed sourceCode constant.
        obj.setSourceCode("30");
        String json = JsonUtil.toJson(obj, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
