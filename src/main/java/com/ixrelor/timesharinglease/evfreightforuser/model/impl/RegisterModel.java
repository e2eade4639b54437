/*
 * Registers a new account and separately creates the user record from a token. register posts the
 * login name, password and verification code through a new HttpMethods built on LOGIN_BASE_URL
 * rather than the shared instance. On a "0" return code it gives the listener the token and user
 * id from the reply data. createUser sends a token, such as the one register delivers, through the
 * shared HttpMethods instance with no dialog. Both methods report failures through the same
 * onRegisterFail, so the listener can tell which step failed only by the message text.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.bean.request.RegisterParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IRegisterModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterModel implements IRegisterModel {
    @Override
    public void register(Context mContext, String loginName, String loginPwd, String verificationCode, OnRegisterListener listener) {
        IProgressDialog iProgressDialog = UIUtils.getProgressDialog(mContext, "注册中...");
        RequestBody body = getBody(loginName, loginPwd, verificationCode);
        new HttpMethods(ApiNameConstant.LOGIN_BASE_URL).register(new ProgressSubscriber<UserInfo>(iProgressDialog, true, true) {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onRegisterFail(ex.getMessage());
            }

            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                // A missing reply and a missing meta are folded into one check and share the
                // localized registration-failure text.
                if (null == userInfo || null == userInfo.getMeta()) {
                    listener.onRegisterFail(ResourceUtil.getString(R.string.txt_register_fail));
                    return;
                }
                UserInfo.MetaBean meta = userInfo.getMeta();
                String retCode = meta.getRetCode();
                if ("0".equals(retCode)) {
                    // The token and user id go to the listener exactly as the server returns them;
                    // nothing is stored in this class.
                    UserInfo.DataBean data = userInfo.getData();
                    String token = data.getToken();
                    String userId = data.getUserId();
                    listener.onRegisterSuccess(token, userId);
                } else {
                    listener.onRegisterFail(meta.getMsgs());
                }
            }
        }, body);
    }

    @Override
    public void createUser(String token, OnRegisterListener listener) {
        // The no-argument subscriber is built without a progress dialog, so this call needs no
        // Context.
        HttpMethods.getInstance().createUser(new ProgressSubscriber<CommonResponseInfo>() {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onRegisterFail("保存用户信息失败：" + ex.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                if (null != commonResponseInfo && null != commonResponseInfo.getMeta()) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    // Only failures reach the listener: a "0" code produces no callback at all,
                    // and each failure here sends the fixed text without the server's message.
                    if (!"0".equals(meta.getRetCode())) {
                        listener.onRegisterFail("保存用户信息失败");
                    }
                } else {
                    listener.onRegisterFail("保存用户信息失败");
                }
            }
        }, token);
    }

    private RequestBody getBody(String mobile, String pwd, String verificationCode) {
        RegisterParams params = new RegisterParams();
        params.setLoginName(mobile);
        params.setLoginPwd(pwd);
        params.setVerificationCode(verificationCode);
        // The source code is fixed at "10", the same value that the verification-code and
        // reset-password bodies send.
        params.setSourceCode("10");
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
