/*
 * Switches the driver between taking and not taking orders on the server. Both methods show a
 * progress dialog with a fixed literal text, call the matching HttpMethods endpoint with only the
 * token, and read the meta return code from the response. On success both call the same listener
 * callback with a boolean: true after starting and false after stopping. The listener therefore
 * learns the resulting state rather than which call was made.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IDriverStatusModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class DriverStatusModel implements IDriverStatusModel {
    @Override
    public void startWorking(Context context, String token, final OnDriverStatusListener listener) {
        // The dialog text is a fixed literal rather than a string resource, unlike the fail
        // messages below.
        IProgressDialog dialog = UIUtils.getProgressDialog(context, "开始接单...");
        HttpMethods.getInstance().startWorking(new ProgressSubscriber<ResponseInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Errors from both methods reach the same error callback, so the listener cannot
                // tell from it which switch failed.
                listener.onDriverStatusSwitchError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);

                // Success is only a meta return code equal to the string "0". A null response or
                // meta gives the localized driver-status fail text, and a non-zero code passes the
                // server message on.
                if (responseInfo != null) {
                    ResponseInfo.MetaBean meta = responseInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            listener.onDriverStatusSwitchSuccess(true);
                        } else {
                            listener.onDriverStatusSwitchError(meta.getMsgs());
                        }
                    } else {
                        listener.onDriverStatusSwitchError(ResourceUtil.getString(R.string.text_driver_status_fail));
                    }
                } else {
                    listener.onDriverStatusSwitchError(ResourceUtil.getString(R.string.text_driver_status_fail));
                }


            }
        }, token);
    }

    @Override
    public void stopWorking(Context context, String token, final OnDriverStatusListener listener) {

        // Mirrors startWorking. The one difference that matters to the listener is the false
        // passed on success.
        IProgressDialog dialog = UIUtils.getProgressDialog(context, "停止接单...");
        HttpMethods.getInstance().stopWorking(new ProgressSubscriber<ResponseInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onDriverStatusSwitchError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);

                if (responseInfo != null) {
                    ResponseInfo.MetaBean meta = responseInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            // Reports false, the counterpart of the true sent by startWorking.
                            listener.onDriverStatusSwitchSuccess(false);
                        } else {
                            listener.onDriverStatusSwitchError(meta.getMsgs());
                        }
                    } else {
                        listener.onDriverStatusSwitchError(ResourceUtil.getString(R.string.text_driver_status_fail));
                    }
                } else {
                    listener.onDriverStatusSwitchError(ResourceUtil.getString(R.string.text_driver_status_fail));
                }

            }
        }, token);
    }
}
