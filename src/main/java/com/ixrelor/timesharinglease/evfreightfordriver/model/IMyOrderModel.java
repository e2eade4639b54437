/*
 * Contract for paging through the driver's orders, filtered by a type string. Success reports
 * total and current page along with the items, and onNoData covers the empty case.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;

import java.util.List;

/**
 * 所有订单请求模型层
 */

public interface IMyOrderModel {

    interface OnGetMyOrdersCallBackListener {
        void onGetMyOrdersSuccess(int totalPages, int currentPages, List<MyOrderInfo.DataBean.ResultListBean> list);

        void onGetMyOrdersError(String message);

        void onNoData();
    }

    /**
     * Token comes fourth here, after type and isPageInit, not second as in most calls.
     */
    void getOrders(Context context, String type, boolean isPageInit, String token, int page, OnGetMyOrdersCallBackListener onGetMyOrdersCallBackListener);
}
