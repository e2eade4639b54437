/*
 * Loads a single order's detail by numeric id and hands its data block to an
 * OnGetOrderDetailCallBackListener. The id and token go to HttpMethods directly with no JSON body,
 * and a ProgressSubscriber with a dialog carries the reply back.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.OrderDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IOrderDetailModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class OrderDetailModel implements IOrderDetailModel {
    /**
     * 获取订单详情
     *
     * @param context  上下文
     * @param token    口令
     * @param orderId  订单id
     * @param listener 监听
     */
    @Override
    public void getOrderDetail(Context context, String token, long orderId, final OnGetOrderDetailCallBackListener listener) {

        IProgressDialog dialog = UIUtils.getProgressDialog(context, ResourceUtil.getString(R.string.text_get_order_detail));
        HttpMethods.getInstance().getOrderDetail(new ProgressSubscriber<OrderDetailInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetOrderDetailError(e.getMessage());
            }

            @Override
            public void onNext(OrderDetailInfo orderDetailInfo) {
                super.onNext(orderDetailInfo);
                // Unlike the other models here, the meta return code is not checked: any reply
                // with a non-null data block counts as success, whatever retCode holds.
                if (orderDetailInfo != null) {
                    OrderDetailInfo.DataBean dataBean = orderDetailInfo.getData();
                    if ( dataBean != null) {
                        listener.onGetOrderDetailSuccess(dataBean);
                    } else {
                        // A missing data block and a null reply both produce the same local
                        // failure string, so the listener cannot tell them apart.
                        listener.onGetOrderDetailError(ResourceUtil.getString(R.string.text_get_order_detail_fail));
                    }
                } else {
                    listener.onGetOrderDetailError(ResourceUtil.getString(R.string.text_get_order_detail_fail));
                }
            }
        }, token, orderId);

    }
}
