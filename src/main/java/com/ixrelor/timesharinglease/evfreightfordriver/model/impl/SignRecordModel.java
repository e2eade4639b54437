/*
 * Fetches one page of the driver's clock-in records for a given type and passes the list to a
 * listener. getSignRecord builds a JSON body with a fixed page size of 10, shows a progress
 * dialog, and sends it with the token through HttpMethods. Each reply ends in one of three
 * listener calls: a non-empty page, no data, or an error message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.SignRecordParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.SignRecordInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.ISignRecordModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ClassName SignRecordModel
 * PackAge com.ixrelor.timesharinglease.evfreightfordriver.model.impl
 */
public class SignRecordModel implements ISignRecordModel {

    @Override
    public void getSignRecord(Context context,final String token, String type, int pageNum, final OnSignRecordListener listener) {//获取打卡记录
        SignRecordParams params = new SignRecordParams();
        params.setClickCardTypeCode(type);
        // pageNum is sent as given; the success callback passes back the current page and the
        // more-flag, which the caller can use to choose the next page.
        params.setPageNo(pageNum);
        params.setPageSize(10);
        String requestJson = JsonUtil.toJson(params, 1);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), requestJson);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取打卡记录中...");
        HttpMethods.getInstance().getSignRecord(new ProgressSubscriber<SignRecordInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetSignRecordError(e.getMessage());
            }

            @Override
            public void onNext(SignRecordInfo info) {
                super.onNext(info);
                if (info != null) {
                    SignRecordInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            SignRecordInfo.DataBean data = info.getData();
                            // A successful reply whose data or list is null, or whose list is
                            // empty, goes to onNoData rather than to the error callback, so the
                            // caller can tell an empty result from a failure. For example, a list
                            // of 3 items sends currentPage, isMore and the list to the success
                            // callback.
                            if (data != null && data.getResultList() != null && data.getResultList().size() > 0){
                                listener.onGetSignRecordSuccess(data.getCurrentPage(),data.getIsMore(),data.getResultList());
                            }else {
                                listener.onNoData();
                            }

                        } else {
                            // A server-side failure forwards meta's message; a null response or
                            // meta uses the localized record-failure string instead.
                            listener.onGetSignRecordError(meta.getMsgs());
                        }
                    }else {
                        listener.onGetSignRecordError(ResourceUtil.getString(R.string.text_get_sign_record_fail));
                    }
                } else {
                    listener.onGetSignRecordError(ResourceUtil.getString(R.string.text_get_sign_record_fail));
                }

            }
        },token,requestBody);
    }
}
