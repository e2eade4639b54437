/*
 * Contract for fetching an order's price breakdown by String order id; the listener receives
 * PriceDetailInfo.DataBean or an error message.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;

/**
 * 获取价格明细模型层
 */

public interface IPriceDetailModel {

    void getPriceDetail(Context context, String token, String orderId, OnGetPriceDetailListener onGetPriceDetailListener);

    interface OnGetPriceDetailListener {
        void onGetPriceDetailSuccess(PriceDetailInfo.DataBean data);

        void onGetPriceDetailError(String message);

    }
}
