/*
 * Resets a password from a mobile number, the new password and a verification code, and reports
 * the outcome to OnResetPwdListener. The request goes to the login server through a new
 * HttpMethods on LOGIN_BASE_URL, with a progress dialog built from the given Context. Success
 * needs a reply, its meta and the return code "0", and carries no data. A non-"0" code passes the
 * server message, a missing reply or meta gives the localized reset-failure text, and a request
 * error gives the exception message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.bean.request.ResetPwdParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IResetPwdModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ResetPwdModel implements IResetPwdModel {
    @Override
    public void resetPwd(Context mContext, String mobile, String newPwd, String verificationCode, OnResetPwdListener listener) {
        RequestBody body = getBody(mobile, newPwd, verificationCode);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(mContext, "密码重置中...");
        new HttpMethods(ApiNameConstant.LOGIN_BASE_URL).resetPwd(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {
            @Override
            public void onNext(CommonResponseInfo info) {
                super.onNext(info);
                if (null != info && null != info.getMeta()) {
                    CommonResponseInfo.MetaBean meta = info.getMeta();
                    // Only the exact string "0" counts as success; any other code, null included,
                    // shows the server's meta.getMsgs().
                    if ("0".equals(meta.getRetCode())) {
                        listener.onResetPwdSuccess();
                    } else {
                        listener.onResetPwdFail(meta.getMsgs());
                    }
                } else {
                    listener.onResetPwdFail(ResourceUtil.getString(R.string.txt_reset_pwd_fail));
                }
            }

            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onResetPwdFail(ex.getMessage());
            }
        }, body);
    }

    /**
     * The mobile number goes into the mobile field and the password into newPwd; the source code
     * is fixed at "10", like the other login-server bodies.
     */
    private RequestBody getBody(String mobile, String password, String verificationCode) {
        ResetPwdParams params = new ResetPwdParams();
        params.setMobile(mobile);
        params.setNewPwd(password);
        params.setVerificationCode(verificationCode);
        params.setSourceCode("10");
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
