/*
 * Cancels an order through the shared HttpMethods instance, with a progress dialog attached to the
 * request, then maps the response onto the listener. Success needs a non-null response whose meta
 * return code is "0". A code other than "0" forwards the server's message, and a missing response
 * or meta reports a fixed failure text.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.CancelOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.ICancelOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class CancelOrderModel implements ICancelOrderModel {
    @Override
    public void cancelOrder(Context context, String token, String orderId, OnCancelOrderListener lisetner) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "取消订单");
        HttpMethods.getInstance().cancelOrder(new ProgressSubscriber<CancelOrderInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                // Calling super first lets ProgressSubscriber's base error handling run before the
                // listener is notified.
                super.onError(e);
                lisetner.onCancelOrderFail(e.getMessage());
            }

            @Override
            public void onNext(CancelOrderInfo info) {
                super.onNext(info);
                if (info != null) {
                    CancelOrderInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        // Putting the literal on the left of equals means a null return code goes
                        // to the failure branch instead of throwing.
                        if ("0".equals(meta.getRetCode())) {
                            lisetner.onCancelOrderSuccess();
                        } else {
                            lisetner.onCancelOrderFail(meta.getMsgs());
                        }
                    } else {
                        lisetner.onCancelOrderFail("取消失败");
                    }
                } else {
                    lisetner.onCancelOrderFail("取消失败");
                }
            }
        }, token, orderId);
    }
}
