/*
 * Contract for paging through scheduled orders with an int page and an isInitPage flag. Success
 * carries total and current page, so callers can stop at the last page, and onNoData covers an
 * empty result.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;

import java.util.List;

/**
 * 获取定时单列表的模型层
 */

public interface IReserveOrderModel {

    void getReserveOrderList(Context context, String token, int page, boolean isInitPage, OnGetReserveOrderListener
            onGetReserveOrderListener);

    interface OnGetReserveOrderListener {
        void onGetReserveOrderSuccess(int totalPages, int currentPages, List<ReserveOrderInfo.DataBean.ResultListBean>
                list);

        void onGetReserveOrderError(String message);

        void onNoData();
    }
}
