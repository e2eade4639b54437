/*
 * Cancels an order by id. A progress dialog is created from the caller's context, HttpMethods
 * sends the request, and the response's meta block chooses between the success callback and the
 * server's failure message. A response with no meta, or no response at all, falls back to a
 * localized cancel-failure string.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.response.CommonResponseInfo;
import com.ixrelor.timesharinglease.model.ICancelOrderModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class CancelOrderModel implements ICancelOrderModel {


    @Override
    public void cancelOrder(Context context, String orderId, final OnCancelOrderListener listener) {

        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "正在取消订单...");

        // The dialog is handed to the library subscriber together with two true flags; the result
        // handling below does not depend on those flags.
        ProgressSubscriber<CommonResponseInfo> subscriber = new ProgressSubscriber<CommonResponseInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onCancelOrderFail(e.getMessage());
            }

            @Override
            public void onNext(CommonResponseInfo commonResponseInfo) {
                super.onNext(commonResponseInfo);

                if (commonResponseInfo != null) {
                    CommonResponseInfo.MetaBean meta = commonResponseInfo.getMeta();
                    if (meta != null) {

                        // Only retCode "0" counts as cancelled; any other code forwards the
                        // server's message.
                        if ("0".equals(meta.getRetCode())) {
                            //成功
                            listener.onCancelOrderSuccess();
                        } else {
                            //失败
                            listener.onCancelOrderFail(meta.getMsgs());
                        }

                    } else {
                        // A missing meta and a null response both map to the same localized
                        // failure string.
                        listener.onCancelOrderFail(ResourceUtil.getString(R.string.txt_cancel_order_fail));
                    }

                } else {
                    listener.onCancelOrderFail(ResourceUtil.getString(R.string.txt_cancel_order_fail));
                }
            }
        };

        // The request starts only here, once the subscriber is fully set up; the order id is sent
        // as given and no token is passed on this call.
        HttpMethods.getInstance().cancelOrder(subscriber, orderId);

    }
}
