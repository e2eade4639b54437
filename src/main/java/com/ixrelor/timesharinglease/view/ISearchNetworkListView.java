/*
 * Paged network search callbacks: success carries page number, page count and result entries;
 * failure carries a message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;

import java.util.List;

public interface ISearchNetworkListView {

    void onSearchNetworkListSuccess(int pageNum, int pageCount, List<SearchNetworkListInfo.DataBean.ResultListBean> resultListBeans);

    void onSearchNetworkListFail(String message);
}
