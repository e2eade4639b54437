/*
 * Fetches the detail of one order by its numeric id and reports it to a listener. Unlike the other
 * models here, it does not check the reply's meta or return code. Any non-null reply that carries
 * data counts as success. A null reply or missing data gives the localized detail-failure text,
 * and request errors pass the exception message through onGetOrderDetailError.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IOrderDetailModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class OrderDetailModel implements IOrderDetailModel {

    @Override
    public void getOrderDetail(Context mContext, String token, long orderId, OnGetOrderDetailCallBackListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(mContext, ResourceUtil.getString(R.string.text_get_order_detail));
        // Both subscriber flags are fixed to true here, unlike MyOrderModel, which lets the caller
        // set the first one; the dialog text comes from a string resource.
        HttpMethods.getInstance().getOrderDetail(new ProgressSubscriber<OrderDetailInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onGetOrderDetailError(ex.getMessage());
            }

            @Override
            public void onNext(OrderDetailInfo infos) {
                super.onNext(infos);
                if (null == infos) {
                    listener.onGetOrderDetailError(ResourceUtil.getString(R.string.text_get_order_detail_fail));
                    return;
                }
                OrderDetailInfo.DataBean data = infos.getData();
                if (null != data) {
                    listener.onGetOrderDetailSuccess(data);
                } else {
                    listener.onGetOrderDetailError(ResourceUtil.getString(R.string.text_get_order_detail_fail));
                }
            }

        }, token, orderId);
    }
}
