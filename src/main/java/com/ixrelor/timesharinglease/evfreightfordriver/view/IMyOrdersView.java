/*
 * Paged my-orders callbacks: rows come with currentPage and isMore ints; an empty result uses
 * onNoData, not the error callback.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import java.util.List;

/**
 * 我的订单列表
 */
public interface IMyOrdersView {

    void onGetMyOrdersSuccess(int currentPage, int isMore, List<MyOrderInfo.DataBean.ResultListBean> list);

    void onNoData();

    void onGetMyOrdersError(String errorMessage);
}
