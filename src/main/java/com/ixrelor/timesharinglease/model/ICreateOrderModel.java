/*
 * Creates an order for a vehicle id using the token; the listener receives the order id, order
 * number and pay number, or a failure message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface ICreateOrderModel {

    void createOrder(Context context,String token,long vehicleId,OnCreateOrderListener listener);

    interface OnCreateOrderListener{

        void onCreateOrderSuccess(long orderId,String orderNo,String payNo);

        void onCreateOrderFail(String msg);
    }
}
