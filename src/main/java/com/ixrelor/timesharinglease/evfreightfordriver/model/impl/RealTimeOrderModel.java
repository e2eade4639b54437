/*
 * Sends the driver's accept or refuse decision for a real-time order and reports the outcome to a
 * listener for that action. Both methods build the same JSON body holding only the order id,
 * attach a UTF-8 JSON media type and show a progress dialog whose text comes from resources. They
 * differ only in the HttpMethods endpoint, the dialog text and the listener. Success is decided
 * solely by the meta return code, and no data block is read.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.RealTimeOrderParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IRealTimeOrderModel;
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
 * 功能：实时订单页面实现类
 */
public class RealTimeOrderModel implements IRealTimeOrderModel {

    @Override
    public void doAcceptOrder(Context context, String token, String orderId, final OnAcceptOrderListener listener) {
        RealTimeOrderParams params = new RealTimeOrderParams();
        params.setOrderId(orderId);
        String paramStr = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, paramStr);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_accept_order));
        // Both subscriber flags are fixed at true here, unlike the list models that take a
        // showProgress argument.
        HttpMethods.getInstance().doAcceptOrder(new ProgressSubscriber<ResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onAcceptOrderError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo info) {
                super.onNext(info);
                if (info != null) {
                    if (info.getMeta() != null) {
                        // "0" is the only success value; any other code, including null, relays
                        // the server's message, which may itself be null.
                        if ("0".equals(info.getMeta().getRetCode())) {
                            listener.onAcceptOrderSuccess();
                        } else {
                            listener.onAcceptOrderError(info.getMeta().getMsgs());
                        }
                    } else {
                        // A null meta and a null reply both fall back to the local accept-fail
                        // string.
                        listener.onAcceptOrderError(ResourceUtil.getString(R.string.text_accept_order_fail));
                    }
                } else {
                    listener.onAcceptOrderError(ResourceUtil.getString(R.string.text_accept_order_fail));
                }
            }
        }, token, body);
    }

    @Override
    public void doRefuseOrder(Context context, String token, String orderId, final OnRefuseOrderListener listener) {
        RealTimeOrderParams params = new RealTimeOrderParams();
        params.setOrderId(orderId);
        String paramStr = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, paramStr);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_refuse_ordering));
        HttpMethods.getInstance().doRefuseOrder(new ProgressSubscriber<ResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onRefuseOrderError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo info) {
                super.onNext(info);

                // The same null checks as acceptance apply, with the refuse-fail string as the
                // fallback message.
                if (info != null) {
                    if (info.getMeta() != null) {
                        if ("0".equals(info.getMeta().getRetCode())) {
                            listener.onRefuseOrderSuccess();
                        } else {
                            listener.onRefuseOrderError(info.getMeta().getMsgs());
                        }
                    } else {
                        listener.onRefuseOrderError(ResourceUtil.getString(R.string.text_refuse_order_fail));
                    }
                } else {
                    listener.onRefuseOrderError(ResourceUtil.getString(R.string.text_refuse_order_fail));
                }
            }
        }, token, body);
    }

}
