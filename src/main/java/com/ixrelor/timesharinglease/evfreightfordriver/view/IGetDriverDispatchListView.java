/*
 * Callbacks for the dispatch-record query: success passes the response's inner list directly,
 * failure a plain error string.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.DriverDispatchList;
import java.util.List;

/**
 * 订单调度记录
 */
public interface IGetDriverDispatchListView {

    void onGetDispatchListSuccess(List<DriverDispatchList.DataBean.ResListBean> list);

    void onGetDispatchListError(String error);
}
