/*
 * Cancels an order for the given userId, reporting success or a failure message through the
 * listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface ICancelOrderModel {

    void cancelOrder(Context context,String userId,OnCancelOrderListener listener);

    interface OnCancelOrderListener{

        void onCancelOrderSuccess();

        void onCancelOrderFail(String msg);
    }
}
