/*
 * Handles SMS login in two requests. sendSMS asks the server to send a code to a mobile number,
 * and login exchanges the number and a code for a token and user id. Both methods build a UTF-8
 * JSON body first, attach a progress dialog to a ProgressSubscriber, and send through the shared
 * HttpMethods without a token. sendSMS reports only success or failure, while login passes the
 * returned token and user id to its listener. Failure texts fall back to the login failure
 * resource string when the server gives no meta.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.LoginBySMSParams;
import com.ixrelor.timesharinglease.bean.request.SendSMSParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.bean.response.UserInfo;
import com.ixrelor.timesharinglease.model.ILoginBySMSModel;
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
 *  登录相关
 */

public class LoginBySMSModel implements ILoginBySMSModel {

    @Override
    public void sendSMS(Context context, String mobile, final OnSendSMSListener listener) {
        RequestBody body = getSendSMSBody(mobile);

        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "正在发送...");

        ProgressSubscriber<CommonResponseInfo> subscriber = new ProgressSubscriber<CommonResponseInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onSendFaild(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                // Only a meta whose retCode equals "0" counts as sent. A meta with another code
                // yields the server's message, and no meta at all falls back to the same login
                // failure resource string that login uses.
                if (meta != null && meta.getRetCode().equals("0")) {
                    listener.onSendSuccess();
                } else if (meta != null) {
                    listener.onSendFaild(meta.getMsgs());
                } else {
                    listener.onSendFaild(ResourceUtil.getString(R.string.txt_login_fail));
                }
            }
        };
        HttpMethods.getInstance().sendSMS(subscriber, body);
    }

    @Override
    public void login(Context context, String mobile, String code, final OnLoginListener listener) {
        RequestBody body = getLoginBody(mobile, code);

        IProgressDialog progressDialog = UIUtils.getProgressDialog(context,"登录中...");

        ProgressSubscriber<UserInfo> subscriber = new ProgressSubscriber<UserInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onLoginFail(e.getMessage());
            }

            @Override
            public void onNext(UserInfo userInfo) {
                super.onNext(userInfo);
                UserInfo.MetaBean meta = userInfo.getMeta();
                // Login succeeds only when meta has retCode "0" and data is present. The token and
                // user id taken from data are the only values the listener receives.
                if (meta != null && meta.getRetCode().equals("0")) {
                    UserInfo.DataBean data = userInfo.getData();
                    if (data != null) {
                        listener.onLoginSuccess(data.getToken(), data.getUserId());
                    } else {
                        listener.onLoginFail(ResourceUtil.getString(R.string.txt_login_fail));
                    }
                } else if (meta != null) {
                    listener.onLoginFail(meta.getMsgs());
                } else {
                    listener.onLoginFail(ResourceUtil.getString(R.string.txt_login_fail));
                }
            }
        };
        HttpMethods.getInstance().loginBySMS(subscriber, body);
    }

    /**
     * Both request bodies carry the same fixed source code "30" alongside the caller's values.
     * Apart from that code, the SMS body holds only the mobile number.
     */
    private RequestBody getSendSMSBody(String mobile) {
        SendSMSParams smsParams = new SendSMSParams();
        smsParams.setMobile(mobile);
        smsParams.setSourceCode("30");
        String smsParamsjson = JsonUtil.toJson(smsParams, 1);
        MediaType sendSMSType = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(sendSMSType, smsParamsjson);
    }

    /**
     * The login body combines the mobile number, the code the user entered and the fixed source
     * code. It is serialised with the same JsonUtil call and media type as the SMS body.
     */
    @NonNull
    private RequestBody getLoginBody(String mobile, String code) {
        LoginBySMSParams loginBySMSParams = new LoginBySMSParams();
        loginBySMSParams.setMobile(mobile);
        loginBySMSParams.setVerificationCode(code);
        loginBySMSParams.setSourceCode("30");
        String loginBySMSjson = JsonUtil.toJson(loginBySMSParams, 1);
        MediaType loginSMSType = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(loginSMSType, loginBySMSjson);
    }
}
