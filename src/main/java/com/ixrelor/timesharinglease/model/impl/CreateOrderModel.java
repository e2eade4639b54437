/*
 * Books a short-rent vehicle. The vehicle id is wrapped into a JSON body and posted with the token
 * under a progress dialog. A successful reply is turned into three values for the listener: the
 * numeric order id, the network name and a formatted expiry string. A null response, meta or data,
 * or a non-zero retCode, reports a failure message instead.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.CreateOrderParams;
import com.ixrelor.timesharinglease.bean.response.CreateOrderInfo;
import com.ixrelor.timesharinglease.model.ICreateOrderModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.TimeUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CreateOrderModel implements ICreateOrderModel {


    @Override
    public void createOrder(Context context, String token, long vid, final OnCreateOrderListener listener) {

        // The body depends only on vid and is built before the dialog and subscriber.
        RequestBody body = getBody(vid);


        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "正在预约中...");

        ProgressSubscriber<CreateOrderInfo> subscriber = new ProgressSubscriber<CreateOrderInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onCreateOrderFail(e.getMessage());
            }

            @Override
            public void onNext(CreateOrderInfo createOrderInfo) {
                super.onNext(createOrderInfo);
                if (createOrderInfo != null) {
                    CreateOrderInfo.MetaBean meta = createOrderInfo.getMeta();
                    if (meta != null) {

                        // Success requires retCode "0"; any other value forwards the server
                        // message further down.
                        if (meta.getRetCode().equals("0")) {
                            CreateOrderInfo.DataBean data = createOrderInfo.getData();

                            // The order id arrives as a string and goes through Long.parseLong. A
                            // non-numeric value throws NumberFormatException, and nothing in this
                            // method catches it.
                            if (data != null) {
                                //预约成功,获取信息,返回给页面
                                long orderId = Long.parseLong(data.getShortRentOrderId());
                                String networkName = data.getNetworkName();
                                // The expiry value is formatted through TimeUtil with a
                                // year-month-day hour:minute pattern that uses Chinese date unit
                                // characters.
                                String dateString = TimeUtil.getDateString("yyyy年MM月dd日 HH:mm", data.getExpireDate());
                                // The arguments go in the order id, formatted expiry, network
                                // name, which differs from the order in which they were read.
                                listener.onCreateOrderSuccess(orderId, dateString, networkName);
                            } else {
                                // A success code with no data block still counts as a failure and
                                // uses the localized create-order failure string.
                                listener.onCreateOrderFail(ResourceUtil.getString(R.string.txt_create_order_fail));
                            }


                        } else {
                            listener.onCreateOrderFail(meta.getMsgs());
                        }

                    } else {
                        listener.onCreateOrderFail(ResourceUtil.getString(R.string.txt_create_order_fail));
                    }

                } else {
                    listener.onCreateOrderFail(ResourceUtil.getString(R.string.txt_create_order_fail));
                }
            }
        };


        // Starts the request; the subscriber's callbacks deliver the result later.
        HttpMethods.getInstance().createOrder(subscriber, token, body);
    }

    /**
     * Wraps the vehicle id into CreateOrderParams through setShort_rent_vehicle_id; no other field
     * is set.
     */
    private RequestBody getBody(long vid) {
        CreateOrderParams params = new CreateOrderParams();
        params.setShort_rent_vehicle_id(vid);
        // JsonUtil.toJson is called with 2 here, while the other body builders in these models
        // pass 1.
        String strEntity = JsonUtil.toJson(params, 2);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
    }
}
