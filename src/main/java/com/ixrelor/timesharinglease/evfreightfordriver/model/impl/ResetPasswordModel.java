/*
 * Requests a password-reset verification code and submits the reset itself. Each method hands a
 * ProgressSubscriber to the shared HttpMethods singleton. It then turns the reply into a listener
 * callback: success when the response meta carries retCode "0", and an error message otherwise.
 * The code request builds its own JSON body from the mobile number. The reset call sends a
 * RequestBody the caller has already built. Only the reset call creates a progress dialog, which
 * is why it alone takes a Context.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.VerificationCodeParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IResetPwdModel;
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
 * ClassName ResetPasswordModel
 * PackAge com.ixrelor.timesharinglease.evfreightfordriver.model.impl
 *
 * Description 密码重置模型类
 */
public class ResetPasswordModel implements IResetPwdModel {

    @Override
    public void getVerificationCode(String mobile, final OnGetVerificationCodeCallBackListener listener) {//获取重置密码验证码
        VerificationCodeParams params = new VerificationCodeParams();
        params.setMobile(mobile);//手机号
        // The source code is fixed here for every code request, not taken from the caller; the
        // mobile number is sent unchecked.
        params.setSourceCode("20");//来源code
        String requestJson = JsonUtil.toJson(params, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        // No progress dialog is passed here, unlike doResetPassword, so this class shows none
        // while the code is requested.
        HttpMethods.getInstance().getResetPwdCode(new ProgressSubscriber<ResponseInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetVerificationCodeError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo info) {
                super.onNext(info);
                // Success needs a non-null response, a non-null meta and retCode exactly "0". A
                // null response, a null meta or any other code, e.g. "1", all give the same
                // localized failure string, and the server's own message is not used.
                if (info != null && info.getMeta() != null && "0".equals(info.getMeta().getRetCode())) {
                    listener.onGetVerificationCodeSuccess();//获取成功
                } else {
                    listener.onGetVerificationCodeError(ResourceUtil.getString(R.string.text_get_verification_code_fail));
                }
            }
        },requestBody);
    }

    @Override
    public void doResetPassword(Context context,RequestBody requestBody, final OnResetPwdCallBackListener listener) {
        //进度条的处理，使用拓展的 ProgressDialog
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "密码重置中...");
        // The dialog built above goes to the subscriber, and the caller's body is passed on
        // unchanged, so its JSON must already be in the form the reset call sends.
        HttpMethods.getInstance().doResetPassword(new ProgressSubscriber<ResponseInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onResetPwdError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo info) {
                super.onNext(info);
                if (info != null) {
                    ResponseInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        // Unlike the code request, a non-zero retCode forwards meta's own message.
                        // Only a missing response or meta falls back to the localized
                        // reset-failure string.
                        if ("0".equals(meta.getRetCode())) {
                            listener.onResetPwdSuccess();
                        } else {
                            listener.onResetPwdError(meta.getMsgs());
                        }
                    } else {
                        listener.onResetPwdError(ResourceUtil.getString(R.string.text_reset_pwd_fail));
                    }
                } else {
                    listener.onResetPwdError(ResourceUtil.getString(R.string.text_reset_pwd_fail));
                }

            }
        },requestBody);
    }
}
