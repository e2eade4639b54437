/*
 * Contract for claiming an order by its String id. It takes orderId before token, unlike most
 * calls here, so swapped arguments still compile.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

/**
 * 抢单模型层
 */

public interface IGrabOrderModel {

    void doGrabOrderModel(Context context, String orderId, String token, OnGrabOrderListener onGrabOrderListener);

    interface OnGrabOrderListener {
        void onGrabOrderSuccess();

        void onGrabOrderError(String message);
    }
}
