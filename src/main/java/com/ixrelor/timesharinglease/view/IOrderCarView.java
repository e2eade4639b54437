/*
 * Delivers order car data on success, or a message on failure.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.OrderCarInfo;

public interface IOrderCarView {

    void onGetOrderCarSuccess(OrderCarInfo.DataBean data);

    void onGetOrderCarFail(String message);
}
