/*
 * Sets the payment type of an order. setPayType builds a JSON body from the order id and pay type,
 * creates a progress dialog from the given context, and sends both with the token through the
 * shared HttpMethods instance. The subscriber maps the reply to the listener: retCode "0" means
 * success, any other code passes the server's messages, and a null response or a null meta both
 * give the same fixed failure text. Request errors report the exception message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.request.SetPayTypeParam;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.SetPayTypeInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.ISetPayTypeModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置支付方式模型.
 */

public class SetPayTypeModel implements ISetPayTypeModel {
    @Override
    public void setPayType(Context context, String token, String orderId, String payType, final OnSetPayTypeListener
            listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "设置支付方式");
        // The dialog is handed to this subscriber, while the other requests that pass a dialog use
        // the same two true flags.
        HttpMethods.getInstance().setPayType(new ProgressSubscriber<SetPayTypeInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The base onError runs first, and then the listener gets only the exception's
                // message.
                listener.onSetPayTypeFail(e.getMessage());
            }

            @Override
            public void onNext(SetPayTypeInfo info) {
                super.onNext(info);
                if (info != null) {
                    SetPayTypeInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        // A null retCode fails this equals check and is reported with
                        // meta.getMsgs() like any other non-"0" code.
                        if ("0".equals(meta.getRetCode())) {
                            listener.onSetPayTypeSuccess();
                        } else {
                            listener.onSetPayTypeFail(meta.getMsgs());
                        }
                    } else {
                        listener.onSetPayTypeFail("设置支付方式失败");
                    }
                } else {
                    listener.onSetPayTypeFail("设置支付方式失败");
                }
            }
        }, token, getBody(orderId, payType));
    }

    /**
     * Only orderId and payType go into the JSON body; the token travels as a separate argument to
     * HttpMethods.setPayType.
     */
    private RequestBody getBody(String orderId, String payType) {
        SetPayTypeParam param = new SetPayTypeParam();
        param.setOrderId(orderId);
        param.setPayType(payType);
        String json = JsonUtil.toJson(param, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
