/*
 * Paged activity list callbacks: success gives the page number, page count and entries, a separate
 * callback signals no data, and errors carry a message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;

import java.util.List;

public interface IGetActivityListView {

    void onGetActivityListSuccess(int pageNum, int pageCount, List<ActivityListInfo.DataBean.ResultListBean> resultListBeans);

    void onNoData();

    void onGetActivityListError(String message);
}
