/*
 * Declares fetching one order's detail by a numeric long id and a token. By contrast, cancellation
 * takes the order id as a string. The listener receives the detail data or an error message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.OrderDetailInfo;

public interface IOrderDetailModel {
    interface OnGetOrderDetailCallBackListener {
        void onGetOrderDetailSuccess(OrderDetailInfo.DataBean data);

        void onGetOrderDetailError(String msg);
    }

    void getOrderDetail(Context context, String token, long orderId, OnGetOrderDetailCallBackListener listener);

}
