/*
 * Submits an insurance record built by the caller and reports only whether the server accepted it.
 * insert serialises the given InsuranceInsertParams through getBody, sends it with the token via
 * the shared HttpMethods, and reads the generic CommonResponseInfo reply. A meta retCode of "0"
 * triggers onInsertInsuSuccess. A null response or meta gives the fixed failure text, and any
 * other code forwards the server's message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.InsuranceInsertParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.IInsuranceModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 保险提交
 */

public class InsuranceModel implements IInsuranceModel {

    @Override
    public void insert(Context context, String token, InsuranceInsertParams params, final OnInsertInsuListener listener) {
        ProgressSubscriber<CommonResponseInfo> subscriber = new ProgressSubscriber<CommonResponseInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onInsertInsuFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);
                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        // Success depends on the retCode alone. The listener's success callback
                        // takes no arguments, so nothing from the reply body is passed back.
                        if ("0".equals(retCode)) {
                            listener.onInsertInsuSuccess();
                        } else {
                            listener.onInsertInsuFail(meta.getMsgs());
                        }
                    } else {
                        listener.onInsertInsuFail("提交失败");
                    }
                } else {
                    listener.onInsertInsuFail("提交失败");
                }
            }
        };
        HttpMethods.getInstance().insuranceInsert(subscriber, token, getBody(params));
    }

    /**
     * The caller's object is serialised as it is, and this method adds no fields of its own.
     */
    private RequestBody getBody(InsuranceInsertParams params) {
        String json = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(mediaType, json);
    }
}
