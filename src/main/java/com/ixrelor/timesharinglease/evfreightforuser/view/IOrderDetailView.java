/*
 * Receives one order's detail as the response's DataBean, or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.OrderDetailInfo;

public interface IOrderDetailView {

    void onGetOrderDetailSuccess(OrderDetailInfo.DataBean data);

    void onGetOrderDetailFail(String msg);
}
