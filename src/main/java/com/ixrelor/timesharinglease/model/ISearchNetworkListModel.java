/*
 * Contract for a paged network-list search sent as a prebuilt request body with a token; results
 * arrive with page and total counts, or as a failure message.
 */
package com.ixrelor.timesharinglease.model;

import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;

import java.util.List;

import okhttp3.RequestBody;

public interface ISearchNetworkListModel {

    void query(String token, RequestBody body, SearchNetworkListListener listener);

    interface SearchNetworkListListener {
        void onSearchNetworkListSuccess(int page, int total, List<SearchNetworkListInfo.DataBean.ResultListBean> dataBeanList);

        void onSearchNetworkListFail(String msgs);
    }
}
