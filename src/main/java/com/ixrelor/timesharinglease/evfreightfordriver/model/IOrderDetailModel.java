/*
 * Contract for fetching one order's details. The id is a long here, while the grab, accept and
 * price-detail calls take String ids, so one order's id appears in both types.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.OrderDetailInfo;

/**
 * 订单详情模型层
 */

public interface IOrderDetailModel {

    public interface OnGetOrderDetailCallBackListener {
        void onGetOrderDetailSuccess(OrderDetailInfo.DataBean data);

        void onGetOrderDetailError(String message);
    }

    void getOrderDetail(Context context, String token, long orderId,
                        OnGetOrderDetailCallBackListener onGetOrderDetailCallBackListener);
}
