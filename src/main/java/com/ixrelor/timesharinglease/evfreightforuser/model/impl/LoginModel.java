/*
 * Logs a user in against a separate login base URL. Each call builds a new HttpMethods from
 * ApiNameConstant.LOGIN_BASE_URL instead of using the shared instance, and getBody supplies the
 * JSON credentials. The subscriber carries a progress dialog. onNext calls onLoginSuccess with the
 * token and user id only when meta is present, its return code is "0" and data exists. Otherwise
 * it reports the server message when meta exists, or a localized failure string when it does not.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.bean.request.LoginParams;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.ILoginModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel implements ILoginModel {
    @Override
    public void login(Context context, String loginName, String loginPwd, OnLoginListener listener) {
        RequestBody body = getBody(loginName, loginPwd);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "登录中...");
        HttpMethods mHttpMethods = new HttpMethods(ApiNameConstant.LOGIN_BASE_URL);
        mHttpMethods.login(new ProgressSubscriber<UserInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onLoginFail(e.getMessage());
            }

            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                UserInfo.MetaBean meta = userInfo.getMeta();
                // The meta null check must come first in the && so that getRetCode is not reached
                // on a null meta. A good code with missing data is handled in the inner else.
                if (meta != null && meta.getRetCode().equals("0")) {
                    UserInfo.DataBean dataBean = userInfo.getData();
                    if (dataBean != null) {
                        listener.onLoginSuccess(dataBean.getToken(), dataBean.getUserId());
                    } else {
                        listener.onLoginFail(ResourceUtil.getString(R.string.txt_login_fail));
                    }
                } else {
                    // This branch covers only a code other than "0" or an absent meta. The first
                    // case forwards the server's message and the second uses the fixed failure
                    // string.
                    if (meta != null) {
                        listener.onLoginFail(meta.getMsgs());
                    } else {
                        listener.onLoginFail(ResourceUtil.getString(R.string.txt_login_fail));
                    }
                }
            }
        }, body);
    }

    @NonNull
    private RequestBody getBody(String loginName, String loginPwd) {
        LoginParams loginParams = new LoginParams();
        loginParams.setLoginName(loginName);
        loginParams.setLoginPwd(loginPwd);
        // Every login request carries the fixed source code "10" alongside the name and password.
        loginParams.setSourceCode("10");
        String json = JsonUtil.toJson(loginParams, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
