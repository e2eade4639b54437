/*
 * Order-detail query callbacks: the response's data bean on success, a message string on failure.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.OrderDetailInfo;

/**
 * 订单详情
 */
public interface IOrderDetailView {

    void onGetOrderDetailSuccess(OrderDetailInfo.DataBean dataBean);

    void onGetOrderDetailFail(String message);
}
