/*
 * Queries a user's score with caller-supplied parameters and address while a "正在查询" progress
 * dialog is shown. query serializes params into a JSON body, then HttpMethods.scoreQuery sends it
 * to url through a ProgressSubscriber. The subscriber passes the reply's DataBean to the listener,
 * or the fixed text "查询失败" whenever the reply, its meta or its data is missing.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.ScoreQueryParams;
import com.ixrelor.timesharinglease.bean.response.ScoreQueryInfo;
import com.ixrelor.timesharinglease.model.IScoreQueryModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description:积分查询
 */
public class ScoreQueryModel implements IScoreQueryModel {

    @Override
    public void query(final Context context, String url, ScoreQueryParams params, final OnScoreQueryListener listener) {
        // params goes into the JSON whole, so whichever fields the caller set are exactly what the
        // server receives.
        RequestBody body = getBody(params);
        IProgressDialog mProgressDialog = UIUtils.getProgressDialog(context, "正在查询");
        HttpMethods.getInstance().scoreQuery(new ProgressSubscriber<ScoreQueryInfo>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs before the listener, so the base subscriber handles the error
                // first.
                super.onError(e);

                listener.onScoreQueryFail(e.getMessage());
            }

            @Override
            public void onNext(ScoreQueryInfo scoreQueryInfo) {
                super.onNext(scoreQueryInfo);

                // All three null checks give the same hard-coded text, so the listener cannot tell
                // which part of the reply was missing.
                if (scoreQueryInfo == null) {
                    listener.onScoreQueryFail("查询失败");
                    return;
                }
                ScoreQueryInfo.MetaBean metaBean = scoreQueryInfo.getMeta();
                if (metaBean == null) {
                    listener.onScoreQueryFail("查询失败");
                    return;
                }
                // The outcome depends only on meta and data being present; no field of meta is
                // read here.
                ScoreQueryInfo.DataBean dataBean = scoreQueryInfo.getData();
                if (dataBean == null) {
                    listener.onScoreQueryFail("查询失败");
                    return;
                }

                // The DataBean itself is handed to the listener, not its separate fields.
                listener.onScoreQuerySuccess(dataBean);
            }
        }, url, body);
    }

    /**
     * 获取请求体RequestBody
     *
     * @param params 条件查询参数
     * @return 请求体RequestBody
     */
    private RequestBody getBody(ScoreQueryParams params) {
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

}
