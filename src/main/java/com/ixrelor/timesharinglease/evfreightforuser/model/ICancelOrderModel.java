/*
 * Declares cancelling an order by token and order id, and reports the outcome through a
 * success-or-failure listener.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

public interface ICancelOrderModel {
    interface OnCancelOrderListener{
        void onCancelOrderSuccess();

        void onCancelOrderFail(String msg);
    }
    void cancelOrder(Context context, String token, String orderId, OnCancelOrderListener lisetner);
}
