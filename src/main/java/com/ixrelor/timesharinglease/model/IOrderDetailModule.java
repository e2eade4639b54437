/*
 * Fetches one order's detail by a String orderId and token, then passes the OrderInfo DataBean or
 * a failure message to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.OrderInfo;

public interface IOrderDetailModule {

    void getOrderDetail(Context context,String token,String orderId,OnGetOrderDetailListener listener);

    interface  OnGetOrderDetailListener{

        void onGetOrderDetailSuccess(OrderInfo.DataBean data);

        void onGetOrderDetailFail(String msg);
    }
}
