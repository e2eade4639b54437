/*
 * Asks the server to assign an order to the driver. The order id string is parsed into a
 * GrabOrderParams object, serialized to JSON and wrapped in a UTF-8 JSON request body. That body
 * is sent with the token while a progress dialog is shown, and the response's meta return code
 * decides success or failure for the listener.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.GrabOrderParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ResponseInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IGrabOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GrabOrderModel implements IGrabOrderModel {
    @Override
    public void doGrabOrderModel(Context context, String token, String orderId, final OnGrabOrderListener listener) {

        GrabOrderParams params = new GrabOrderParams();
        // The id must be a decimal long. A non-numeric or null id throws NumberFormatException
        // here, before any dialog is built or request is made.
        params.setOrderId(Long.parseLong(orderId));

        String jsonParams = JsonUtil.toJson(params, 1);
        MediaType type = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(type, jsonParams);

        // The dialog is built only after the body is ready, so a parse failure above never leaves
        // a dialog open.
        IProgressDialog dialog = UIUtils.getProgressDialog(context,"抢单中...");

        HttpMethods.getInstance().doGrabOrder(new ProgressSubscriber<ResponseInfo>(dialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGrabOrderError(e.getMessage());
            }

            @Override
            public void onNext(ResponseInfo responseInfo) {
                super.onNext(responseInfo);


                if (responseInfo != null) {

                    ResponseInfo.MetaBean meta = responseInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        // A return code of "0" succeeds with no payload. Any other code passes the
                        // server message on, and a null envelope or meta gives the localized
                        // grab-order fail text.
                        if ("0".equals(retCode)) {
                            listener.onGrabOrderSuccess();
                        } else {
                            listener.onGrabOrderError(meta.getMsgs());
                        }
                    } else {
                        listener.onGrabOrderError(ResourceUtil.getString(R.string.text_grab_order_fail));
                    }
                } else {
                    listener.onGrabOrderError(ResourceUtil.getString(R.string.text_grab_order_fail));
                }


            }
        },token, body);
    }


}
