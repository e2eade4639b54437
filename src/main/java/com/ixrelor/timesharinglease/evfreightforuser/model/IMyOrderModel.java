/*
 * Declares paged loading of orders. The listener gets the page number, the total page count and
 * that page's order list, or an error message, or a separate no-data signal.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;

import java.util.List;

public interface IMyOrderModel {
    interface OnGetMyOrdersCallBackListener{
        void onGetMyOrdersSuccess(int pageNum, int totalPage, List<MyOrderInfo.DataBean.ResultListBean> list);

        void onGetMyOrdersError(String msg);

        void onNoData();
    }
    void getOrders(Context context, String token, boolean isRefresh, String loadSign, int pageNum, OnGetMyOrdersCallBackListener listener);
}
