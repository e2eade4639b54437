/*
 * Fetches one page of orders for the token by pageNo; the listener receives the page number, total
 * pages and entries, a separate onNoData signal, or a failure message.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.OrderListInfo;

import java.util.List;

public interface IMyOrderModel {

    void getOrders(Context context,String token,int pageNo,OnGetMyOrdersListener listener);

    interface OnGetMyOrdersListener{

        void onGetMyOrdersSuccess(int pageNo,int totalPage, List<OrderListInfo.DataBean.ResultListBean> list);

        void onNoData();

        void onGetMyOrdersFail(String msg);

    }
}
