/*
 * Adds drivers under a company account. The caller's parameter object is serialized to JSON and
 * posted with the token while a progress dialog is shown. The reply's meta retCode then selects
 * the success or failure callback. The fallback failure messages here are inline literals rather
 * than string resources.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.CompanyInsertDriversParams;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.ICompanyInsertDriversModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CompanyInsertDriversModel implements ICompanyInsertDriversModel {


    @Override
    public void insert(Context context, String token, CompanyInsertDriversParams params, final OnInsertDriverListener listener) {

        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "正在添加");

        ProgressSubscriber<CommonResponseInfo> subscriber = new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onInsertDriverFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);

                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null) {
                        // retCode "0" is the only success value; the comparison is null-safe
                        // because the literal is on the left.
                        if ("0".equals(meta.getRetCode())) {
                            listener.onInsertDriverSuccess();
                        } else {
                            //失败
                            listener.onInsertDriverFail(meta.getMsgs());
                        }

                    } else {
                        // A null meta and a null response both report the same inline failure
                        // literal.
                        listener.onInsertDriverFail("添加失败");
                    }

                } else {
                    listener.onInsertDriverFail("添加失败");
                }

            }
        };

        // The body is built inline as an argument after the subscriber exists; params are
        // serialized as passed, with no validation in this class.
        HttpMethods.getInstance().companyInsertDrivers(subscriber, token, getBody(params));
    }


    /**
     * Serializes params unchanged through JsonUtil with second argument 1, as BannerModel and
     * DepositModel do, and wraps the result as UTF-8 JSON.
     */
    private RequestBody getBody(CompanyInsertDriversParams params) {
        String strEntity = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
    }
}
