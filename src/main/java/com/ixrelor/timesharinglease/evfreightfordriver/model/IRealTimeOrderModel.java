/*
 * Contract for answering a real-time order by accepting or refusing it, each by String order id
 * and token. Each answer has its own listener type, so offering both choices means implementing
 * both.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

/**
 * 处理实时单接单拒绝的模型层
 */

public interface IRealTimeOrderModel {

    void doAcceptOrder(Context context, String orderId, String token, OnAcceptOrderListener onAcceptOrderListener);

    void doRefuseOrder(Context context, String orderId, String token, OnRefuseOrderListener onRefuseOrderListener);


    interface OnAcceptOrderListener {
        void onAcceptOrderSuccess();

        void onAcceptOrderError(String message);
    }

    interface OnRefuseOrderListener {
        void onRefuseOrderSuccess();

        void onRefuseOrderError(String message);

    }

}
