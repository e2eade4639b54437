/*
 * Submits a new order. getBody serialises the CreateOrderParam to JSON, the shared HttpMethods
 * instance sends it with the token, and the reply is mapped to one listener call. onCreateSuccess
 * needs a response whose meta return code is "0" and whose data is non-null. A code other than "0"
 * forwards the server message, and a missing response, meta or data each produces a fixed failure
 * text. No progress dialog is attached and no Context is needed.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.util.Log;

import com.ixrelor.timesharinglease.evfreightforuser.bean.request.CreateOrderParam;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.CreateOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.ICreateOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateOrderModel implements ICreateOrderModel {
    @Override
    public void create(String token, CreateOrderParam param, OnCreateOrderLisetner lisetner) {
        HttpMethods.getInstance().createOrder(new ProgressSubscriber<CreateOrderInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                lisetner.onCreateFail(e.getMessage());
            }

            @Override
            public void onNext(CreateOrderInfo info) {
                super.onNext(info);
                if (info != null) {
                    CreateOrderInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        if ("0".equals(meta.getRetCode())) {
                            CreateOrderInfo.DataBean data = info.getData();
                            if (data != null) {
                                lisetner.onCreateSuccess(data);
                            } else {
                                lisetner.onCreateFail("未获取到订单结果");
                            }
                        } else {
                            lisetner.onCreateFail(meta.getMsgs());
                        }
                    } else {
                        // A missing meta gets a different fixed message from the missing-response
                        // and missing-data cases, which share one text.
                        lisetner.onCreateFail("下单失败");
                    }

                } else {
                    lisetner.onCreateFail("未获取到订单结果");
                }

            }
        }, token, getBody(param));
    }

    private RequestBody getBody(CreateOrderParam param) {
        String json = JsonUtil.toJson(param, 1);
        Log.e("Json", json);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

}
