/*
 * Logs out the session for a token. It uses a new HttpMethods built on the login base URL rather
 * than the shared instance, and attaches a progress dialog to the subscriber. The reply is reduced
 * to one listener call. Return code "0" in a present meta means success, any other code forwards
 * the server message, and a null response or meta reports the localized logout failure string. No
 * data payload is read.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.evfreightforuser.constant.ApiNameConstant;
import com.ixrelor.timesharinglease.evfreightforuser.model.ILoginOutModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class LoginOutModel implements ILoginOutModel {
    @Override
    public void loginOut(Context context, String token, OnLoginOutListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "注销中...");
        HttpMethods mHttpMethods = new HttpMethods(ApiNameConstant.LOGIN_BASE_URL);
        mHttpMethods.loginOut(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onLoginOutFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null) {
                        // The test is inverted compared with the sibling models. A code other than
                        // "0" takes the failure branch, so only "0" reaches onLoginOutSuccess.
                        if (!meta.getRetCode().equals("0")) {
                            listener.onLoginOutFail(meta.getMsgs());
                        } else {
                            listener.onLoginOutSuccess();
                        }
                    } else {
                        listener.onLoginOutFail(ResourceUtil.getString(R.string.txt_login_out_fail));
                    }
                } else {
                    listener.onLoginOutFail(ResourceUtil.getString(R.string.txt_login_out_fail));
                }
            }
        }, token);
    }
}
