/*
 * Logs a user in by posting their credentials as JSON and reporting the outcome to an
 * OnLoginListener. login builds the request body through getBody, creates a progress dialog from
 * the context, and hands both to the shared HttpMethods instance along with a ProgressSubscriber
 * that decodes the reply. Only a reply whose meta has retCode "0" and whose data part is non-null
 * counts as success, yielding the token and user id. Every other path ends in onLoginFail with
 * either the server's message or a localized fallback.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.LoginParams;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.model.ILoginModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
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
        HttpMethods.getInstance().login(new ProgressSubscriber<UserInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                // super runs first so the subscriber's own error handling finishes before the
                // listener receives the exception's message.
                super.onError(e);
                listener.onLoginFail(e.getMessage());
            }

            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                UserInfo.MetaBean meta = userInfo.getMeta();
                // Success needs both a meta and a retCode of "0". A reply with retCode "1" falls
                // to the else branch and reports meta's message.
                if (meta != null && meta.getRetCode().equals("0")) {
                    UserInfo.DataBean data = userInfo.getData();
                    if (data != null) {
                        listener.onLoginSuccess(data.getToken(), data.getUserId());
                    } else {
                        listener.onLoginFail(ResourceUtil.getString(R.string.txt_login_fail));
                    }
                } else {
                    //请求失败
                    if (meta != null) {
                        listener.onLoginFail(meta.getMsgs());
                    } else {
                        // Without a meta there is no server message to show, so the localized
                        // login-failure string is used.
                        listener.onLoginFail(ResourceUtil.getString(R.string.txt_login_fail));
                    }
                }
            }
        }, body);
    }

    @NonNull
    private RequestBody getBody(String loginName, String loginPwd) {
        LoginParams params = new LoginParams();
        params.setLoginName(loginName);
        params.setLoginPwd(loginPwd);
        // The source code is fixed at "30" for every login; only the name and password vary per
        // call.
        params.setSourceCode("30");
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
