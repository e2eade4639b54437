/*
 * Paged order list callbacks: page number, page count and entries on success, a no-data signal, or
 * an error message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.OrderListInfo;

import java.util.List;

public interface IMyOrdersView {

    void onGetMyOrdersSuccess(int pageNum, int pageCount, List<OrderListInfo.DataBean.ResultListBean> resultListBeans);

    void onNoData();

    void onGetMyOrdersError(String message);
}
