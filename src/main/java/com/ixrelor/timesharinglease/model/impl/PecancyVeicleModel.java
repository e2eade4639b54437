/*
 * Sends a query built from the caller's ViolationQueryParams and reports the outcome to a
 * listener. query serializes the params unchanged and posts them with the token through
 * HttpMethods. A ProgressSubscriber then maps the reply to exactly one call of
 * onPecancyQuerySuccess or onPecancyQueryFail.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.ViolationQueryParams;
import com.ixrelor.timesharinglease.bean.response.PecancyVeicleInfo;
import com.ixrelor.timesharinglease.model.IPecancyVeicleModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PecancyVeicleModel implements IPecancyVeicleModel {
    @Override
    public void query(Context context, String token, ViolationQueryParams params, final OnPecancyQueryListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "查询中");
        // getBody runs while the arguments are evaluated, so serialization happens after the
        // subscriber and its dialog already exist.
        HttpMethods.getInstance().pecancyVeicle(new ProgressSubscriber<PecancyVeicleInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onPecancyQueryFail(e.getMessage());
            }

            // Failure texts here are literals rather than resource strings. A null reply, null
            // meta or null data all give that same literal. A non-"0" retCode passes meta's
            // message through, so retCode "2" with msgs "Y" ends as onPecancyQueryFail("Y").
            @Override
            public void onNext(PecancyVeicleInfo pecancyVeicleInfo) {
                super.onNext(pecancyVeicleInfo);
                if (pecancyVeicleInfo != null) {
                    PecancyVeicleInfo.MetaBean meta = pecancyVeicleInfo.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            PecancyVeicleInfo.DataBean dataBean = pecancyVeicleInfo.getData();
                            if (dataBean != null) {
                                listener.onPecancyQuerySuccess(dataBean);
                            } else {
                                listener.onPecancyQueryFail("查询失败");
                            }
                        } else {
                            listener.onPecancyQueryFail(meta.getMsgs());
                        }
                    } else {
                        listener.onPecancyQueryFail("查询失败");
                    }
                } else {
                    listener.onPecancyQueryFail("查询失败");
                }
            }
        }, token, getBody(params));
    }

    /**
     * No fields are added or changed, so whatever the caller set on params is sent as is.
     */
    private RequestBody getBody(ViolationQueryParams params) {
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
