/*
 * Price-breakdown query callbacks: the response's data bean on success, a message string on
 * failure.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;

/**
 * 订单价格明细
 */
public interface IPriceDetailView {

    void onGetPriceDetailSuccess(PriceDetailInfo.DataBean dataBean);

    void onGetPriceDetailFail(String message);
}
