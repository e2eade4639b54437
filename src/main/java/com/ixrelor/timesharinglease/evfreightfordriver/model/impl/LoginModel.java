/*
 * Logs the driver in with a name and password and hands the session token and user id to the
 * listener. The credentials and a fixed source code go into LoginParams, are serialized to a UTF-8
 * JSON body, and are sent while a progress dialog is shown. Unlike the other calls, no token is
 * sent; the response data supplies one.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.LoginParams;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.ILoginModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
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
    public void doLogin(Context context, String loginName, String loginPwd, final OnLoginCallBackListener listener) {
        LoginParams params = new LoginParams();
        params.setLoginName(loginName);
        params.setLoginPwd(loginPwd);
        // The source code is a fixed value set on every login request.
        params.setSourceCode("20");
        String jsonParams = JsonUtil.toJson(params, 1);
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(type, jsonParams);

        IProgressDialog dialog = UIUtils.getProgressDialog(context, "登录中...");

        HttpMethods.getInstance().doLogin(new ProgressSubscriber<UserInfo>(dialog, true, true) {

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onLoginError(e.getMessage());
            }

            @Override
            public void onNext(UserInfo loginInfo) {
                super.onNext(loginInfo);
                UserInfo.MetaBean meta = loginInfo.getMeta();
                // Success needs a meta return code of "0" and a data block, and then the token and
                // user id are passed on together. A non-zero code passes the server message, and a
                // null meta or data gives the localized login fail text.
                if (meta != null && meta.getRetCode().equals("0")) {
                    UserInfo.DataBean data = loginInfo.getData();
                    if (data != null) {
                        listener.onLoginSuccess(data.getToken(), data.getUserId());
                    } else {
                        listener.onLoginError(ResourceUtil.getString(R.string.txt_login_fail));
                    }
                } else {
                    if (meta != null) {
                        listener.onLoginError(meta.getMsgs());
                    } else {
                        listener.onLoginError(ResourceUtil.getString(R.string.txt_login_fail));
                    }
                }
            }
        }, body);


    }
}
