/*
 * Receives one page of the user's orders with its page number and total page count, a separate
 * no-data signal, or an error message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;

import java.util.List;

public interface IMyOrdersView {

    void onGetMyOrdersSuccess(int pageNo, int totalPage, List<MyOrderInfo.DataBean.ResultListBean> orders);

    void onNoData();

    void onGetMyOrdersError(String msg);
}
