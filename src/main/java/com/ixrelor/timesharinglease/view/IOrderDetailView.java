/*
 * Delivers an order's detail data bean on success, or a failure message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.OrderInfo;

public interface IOrderDetailView {

    void onGetOrderDetailSuccess(OrderInfo.DataBean resultBean);

    void onGetOrderDetailFail(String message);
}
