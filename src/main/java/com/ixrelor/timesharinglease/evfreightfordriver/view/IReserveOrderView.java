/*
 * Paged reservable-order callbacks: rows come with currentPage and isMore ints; empty results go
 * to onNoData, errors to the fail callback.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import java.util.List;

/**
 * 可预约订单列表
 */
public interface IReserveOrderView {

    void onGetReserveOrderSuccess(int currentPage, int isMore, List<ReserveOrderInfo.DataBean.ResultListBean> list);

    void onNoData();

    void onGetReserveOrderFail(String errMsg);
}
