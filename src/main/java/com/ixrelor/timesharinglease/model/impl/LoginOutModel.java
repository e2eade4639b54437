/*
 * Ends the current session by sending its token through HttpMethods and reporting the result to an
 * OnLoginOutListener. A ProgressSubscriber tied to a progress dialog receives the reply. In
 * onNext, retCode "0" in a present meta is success, and any other code is a failure carrying the
 * server message. A missing body or meta is a failure with a localized fallback, and onError
 * forwards the exception message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.ILoginOutModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class LoginOutModel implements ILoginOutModel {
    @Override
    public void loginOut(Context context, String token, OnLoginOutListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "注销中...");
        HttpMethods.getInstance().loginOut(new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onLoginOutFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo info) {
                super.onNext(info);
                if (info != null) {
                    CommonResponseInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        // Any code other than "0", for example "2", is treated as a failure and
                        // passes on meta's message.
                        if (!retCode.equals("0")) {
                            listener.onLoginOutFail(meta.getMsgs());
                        } else {
                            listener.onLoginOutSuccess();
                        }
                    } else {
                        listener.onLoginOutFail(ResourceUtil.getString(R.string.txt_login_out_fail));
                    }
                } else {
                    // A null reply carries no server message, so the txt_login_out_fail string is
                    // reported instead.
                    listener.onLoginOutFail(ResourceUtil.getString(R.string.txt_login_out_fail));
                }
            }
        }, token);
    }
}
