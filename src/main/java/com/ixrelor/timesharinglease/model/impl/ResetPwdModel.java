/*
 * Resets an account password by sending the phone number, new password and verification code to
 * the server while a progress dialog is shown. resetPwd builds the JSON body first, creates the
 * dialog from the given Context, then hands both to HttpMethods.resetPwd through a
 * ProgressSubscriber. Its callbacks turn the reply into one listener call: onResetPwdSuccess when
 * meta's retCode is "0", otherwise onResetPwdFail with a message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.ResetPwdParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.IResetPwdModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description:重置密码
 */
public class ResetPwdModel implements IResetPwdModel {

    @Override
    public void resetPwd(final Context context, String phoneNum, String password, String verificationCode, final OnResetPwdListener listener) {
        RequestBody body = getBody(phoneNum, password, verificationCode);
        // The Context serves only to create this dialog, which the subscriber receives together
        // with two true flags.
        IProgressDialog mProgressDialog = UIUtils.getProgressDialog(context, "密码重置中...");
        HttpMethods.getInstance().resetPwd(new ProgressSubscriber<CommonResponseInfo>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs before the listener is told, so any handling the base
                // subscriber does comes first.
                super.onError(e);
                listener.onResetPwdFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                // A null reply or meta carries no server text, so the resource string
                // txt_reset_pwd_fail is shown.
                if (commonResponseInfo == null || commonResponseInfo.getMeta() == null) {
                    String resetPwdFail = ResourceUtil.getString(R.string.txt_reset_pwd_fail);
                    listener.onResetPwdFail(resetPwdFail);
                    return;
                }
                CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                String retCode = meta.getRetCode();
                // For example, a retCode of "0" ends in onResetPwdSuccess, while "1" or a null
                // retCode falls through to onResetPwdFail with meta's msgs.
                if ("0".equals(retCode)) {
                    listener.onResetPwdSuccess();
                    return;
                }
                String msgs = meta.getMsgs();
                listener.onResetPwdFail(msgs);
            }
        }, body);
    }

    /**
     * 获取请求体RequestBody
     *
     * @param phoneNum         手机号
     * @param password         密码
     * @param verificationCode 验证码
     * @return 请求体RequestBody
     */
    private RequestBody getBody(String phoneNum, String password, String verificationCode) {
        ResetPwdParams obj = new ResetPwdParams();
        obj.setMobile(phoneNum);
        // The three values are copied into the bean as they came; nothing here checks them for
        // null or empty text.
        obj.setNewPwd(password);
        obj.setVerificationCode(verificationCode);
        // sourceCode is the same fixed constant for every reset request.
        obj.setSourceCode("30");
        String json = JsonUtil.toJson(obj, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

}
