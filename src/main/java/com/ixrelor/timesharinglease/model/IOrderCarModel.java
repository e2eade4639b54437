/*
 * Fetches the car tied to an orderId using the token, then passes the OrderCarInfo DataBean or a
 * failure message to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.OrderCarInfo;

public interface IOrderCarModel {

    void getOrderCar(Context context,String token,long orderId,OnGetOrderCarListener listener);

    interface OnGetOrderCarListener{

        void onGetOrderCarSuccess(OrderCarInfo.DataBean data);

        void onGetOrderCarFail(String msg);
    }
}
