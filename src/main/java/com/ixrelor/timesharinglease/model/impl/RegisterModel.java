/*
 * Handles registration and a separate user-creation call. register sends login name, password and
 * verification code with no token, and on success gives the listener the returned token and user
 * id. createUser takes a token and reports only success or failure, with no data. The class keeps
 * no state linking the two calls, so any order between them is up to the caller.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.RegisterParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.model.IRegisterModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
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
    public void register(Context context, String loginName, String loginPwd, String verificationCode, final OnRegisterListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "注册中...");
        RequestBody requestBody = getBody(loginName, loginPwd, verificationCode);
        // The only request in these files sent with a body but no token.
        HttpMethods.getInstance().register(new ProgressSubscriber<UserInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onRegisterFail(e.getMessage());
            }

            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                // A null reply and a null meta are folded into one test, so both give the resource
                // failure string.
                if (userInfo != null && userInfo.getMeta() != null) {
                    UserInfo.MetaBean meta = userInfo.getMeta();
                    if ("0".equals(meta.getRetCode())) {
                        UserInfo.DataBean dataBean = userInfo.getData();
                        if (dataBean != null) {
                            // Only the token and user id are passed on; the rest of the data bean
                            // is not used here.
                            listener.onRegisterSuccess(dataBean.getToken(), dataBean.getUserId());
                        } else {
                            listener.onRegisterFail(ResourceUtil.getString(R.string.txt_register_fail));
                        }
                    } else {
                        // A non-"0" retCode, including a null one, reports the server's message.
                        listener.onRegisterFail(meta.getMsgs());
                    }
                } else {
                    listener.onRegisterFail(ResourceUtil.getString(R.string.txt_register_fail));
                }
            }
        }, requestBody);
    }

    @Override
    public void createUser(String token, final OnCreateUserListener listener) {
        // The no-argument subscriber is given no dialog, unlike every other call in these files.
        HttpMethods.getInstance().createUser(new ProgressSubscriber<CommonResponseInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The fixed prefix is joined with the exception message. If the message is null,
                // string concatenation appends the text "null" after the prefix.
                listener.onCreateUserFail("保存用户信息失败：" + e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                // A null reply, null meta or non-"0" retCode all give the same fixed text. Unlike
                // the other calls, the server's message is never forwarded.
                if (commonResponseInfo != null && commonResponseInfo.getMeta() != null && "0".equals(commonResponseInfo.getMeta().getRetCode())) {
                    listener.onCreateUserSuccess();
                } else {
                    listener.onCreateUserFail("保存用户信息失败");
                }
            }
        }, token);
    }

    private RequestBody getBody(String loginName, String loginPwd, String verificationCode) {
        RegisterParams registerParams = new RegisterParams();
        registerParams.setLoginName(loginName);
        registerParams.setLoginPwd(loginPwd);
        registerParams.setVerificationCode(verificationCode);
        // sourceCode is always "30" for registrations made through this method; callers cannot set
        // it.
        registerParams.setSourceCode("30");
        String json = JsonUtil.toJson(registerParams, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
