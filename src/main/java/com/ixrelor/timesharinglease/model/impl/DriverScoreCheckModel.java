/*
 * Queries the score left on the user's driving licence and hands the result to a listener.
 * driverScoreCheck creates a progress dialog, passes it to a ProgressSubscriber, and starts the
 * request through the shared HttpMethods with only the token. The reply is checked in order:
 * response object, meta, retCode "0", then data. Only when all of these pass does
 * onGetScoreSuccess run, and every other path ends in onGetScoreFail.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.DriverScoreCheckInfo;
import com.ixrelor.timesharinglease.model.IDriverScoreCheckModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

/**
 * 驾驶证分数查询
 */

public class DriverScoreCheckModel implements IDriverScoreCheckModel {

    @Override
    public void driverScoreCheck(Context context, String token, final OnDriverScoreCheckListener listener) {
        // The dialog text is fixed here. The dialog is handed to the subscriber below rather than
        // shown by this method.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context,"驾照分数查询中...");

        ProgressSubscriber<DriverScoreCheckInfo> driverScoreCheckInfoProgressSubscriber = new ProgressSubscriber<DriverScoreCheckInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetScoreFail(e.getMessage());
            }

            @Override
            public void onNext(DriverScoreCheckInfo driverScoreCheckInfo) {
                super.onNext(driverScoreCheckInfo);
                if (driverScoreCheckInfo != null) {
                    DriverScoreCheckInfo.MetaBean meta = driverScoreCheckInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            DriverScoreCheckInfo.DataBean data = driverScoreCheckInfo.getData();
                            if (data != null) {
                                listener.onGetScoreSuccess(data);
                            }else {
                                listener.onGetScoreFail("查询驾照分数失败");
                            }
                        }else {
                            String msgs = meta.getMsgs();
                            // A rejected request with no message from the server still gets
                            // readable text, because a null msgs is replaced by the default
                            // failure string.
                            listener.onGetScoreFail(msgs == null ? "查询驾照分数失败" : msgs);
                        }
                    }else {
                        listener.onGetScoreFail("查询驾照分数失败");
                    }
                }else {
                    listener.onGetScoreFail("查询驾照分数失败");
                }
            }
        };
        HttpMethods.getInstance().driverScoreCheck(driverScoreCheckInfoProgressSubscriber,token);
    }
}
