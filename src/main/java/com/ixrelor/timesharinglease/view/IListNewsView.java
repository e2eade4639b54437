/*
 * Paged news list callback giving page number, page count and that page's entries, plus a failure
 * callback.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;

import java.util.List;

public interface IListNewsView {

    void onGetListNewsSuccess(int pageNum, int pageCount, List<ListNewsInfo.DataBean.ResultListBean> resultListBeans);

    void onGetListNewsFail(String message);
}
