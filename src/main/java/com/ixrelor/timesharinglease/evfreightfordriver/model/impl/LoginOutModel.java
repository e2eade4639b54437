/*
 * Logs the driver out on the server using the session token, showing a progress dialog while the
 * request runs, and reports the outcome to the listener. The response's meta return code decides
 * the result; nothing is cleared locally here.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.ILoginOutModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class LoginOutModel implements ILoginOutModel {


    @Override
    public void doLoginOut(Context context, String token, final OnLoginOutCallBackListener listener) {

        IProgressDialog dialog = UIUtils.getProgressDialog(context, "注销中...");

        HttpMethods.getInstance().doLoginOut(new ProgressSubscriber<ResponseInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onLoginOutError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);
                if (responseInfo != null) {

                    ResponseInfo.MetaBean meta = responseInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        // The check is written the other way round from the other models: a code
                        // other than "0" reports the server message, and only "0" reports success.
                        if (!retCode.equals("0")) {
                            listener.onLoginOutError(meta.getMsgs());
                        } else {
                            listener.onLoginOutSuccess();
                        }
                    } else {
                        // A null meta or a null response both fall back to the localized logout
                        // fail text.
                        listener.onLoginOutError(ResourceUtil.getString(R.string.txt_login_out_fail));
                    }

                } else {
                    listener.onLoginOutError(ResourceUtil.getString(R.string.txt_login_out_fail));
                }
            }
        }, token);
    }
}
