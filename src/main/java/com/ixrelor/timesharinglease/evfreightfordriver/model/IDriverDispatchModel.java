/*
 * Contract for the driver dispatch workflow: one call lists dispatches and five calls report trip
 * steps. Each takes the token and a prebuilt okhttp RequestBody, returns nothing, and reports
 * through a listener. The step calls share one listener type whose error carries a code as well as
 * a message, so callers can branch on the code.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverDispatchList;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 调度接口
 */

public interface IDriverDispatchModel {

    void driverDispatchList(Context context, String token, RequestBody requestBody, OnDriverDispatchListCallBackListener
            onDriverDispatchListCallBackListener);

    /**
     * All five step methods take the same arguments and listener, so the compiler cannot catch a
     * call made to the wrong step.
     */
    void goReceivingLocation(Context context, String token, RequestBody requestBody, OnDriverDispatchCallBackListener
            onDriverDispatchCallBackListener);

    void arrivalReceivingLocation(Context context, String token, RequestBody requestBody, OnDriverDispatchCallBackListener
            onDriverDispatchCallBackListener);

    void goDeliveryLocation(Context context, String token, RequestBody requestBody, OnDriverDispatchCallBackListener
            onDriverDispatchCallBackListener);

    void arrivalDeliveryLocation(Context context, String token, RequestBody requestBody, OnDriverDispatchCallBackListener
            onDriverDispatchCallBackListener);

    void confirmReceipt(Context context, String token, RequestBody requestBody, OnDriverDispatchCallBackListener
            onDriverDispatchCallBackListener);

    interface OnDriverDispatchListCallBackListener {

        /**
         * Receives the items already unwrapped to ResListBean, not the whole response.
         */
        void onGetDispatchListSuccess(List<DriverDispatchList.DataBean.ResListBean> resListBean);

        void onGetDispatchListError(String message);
    }

    interface OnDriverDispatchCallBackListener {

        void onDispatchSuccess(String message);

        void onDispatchError(String errorCode, String errorMsg);

    }
}
