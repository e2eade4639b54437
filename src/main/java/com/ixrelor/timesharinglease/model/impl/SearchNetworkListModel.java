/*
 * Fetches one page of the outlet list from a caller-given url and request body, with no progress
 * dialog. query passes both to HttpMethods.searchNetworkList; the subscriber checks the reply,
 * meta, a retCode of "0" and data, in that order. On success it hands the listener the current
 * page, the more-data flag and the result list.
 */
package com.ixrelor.timesharinglease.model.impl;

import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;
import com.ixrelor.timesharinglease.model.ISearchNetworkListModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.RequestBody;

/**
 * Description:查询网点列表
 */
public class SearchNetworkListModel implements ISearchNetworkListModel {
    @Override
    public void query(String url, RequestBody requestBody, final SearchNetworkListListener listener) {

        HttpMethods.getInstance().searchNetworkList(new ProgressSubscriber<SearchNetworkListInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);

                listener.onSearchNetworkListFail(e.getMessage());
            }

            @Override
            public void onNext(SearchNetworkListInfo searchNetworkListInfo) {
                super.onNext(searchNetworkListInfo);

                // The first failed check decides the message; only a non-"0" retCode shows the
                // server's msgs, and every other case shows "查询失败".
                if (searchNetworkListInfo == null) {
                    listener.onSearchNetworkListFail("查询失败");
                    return;
                }
                SearchNetworkListInfo.MetaBean metaBean = searchNetworkListInfo.getMeta();
                if (metaBean == null) {
                    listener.onSearchNetworkListFail("查询失败");
                    return;
                }
                String retCode = metaBean.getRetCode();
                if (!"0".equals(retCode)) {
                    listener.onSearchNetworkListFail(metaBean.getMsgs());
                    return;
                }

                SearchNetworkListInfo.DataBean data = searchNetworkListInfo.getData();
                if (data == null) {
                    listener.onSearchNetworkListFail("查询失败");
                    return;
                }
                // 当前页
                int currentPage = data.getCurrentPage();
                // 是否还有更多
                int isMore = data.getIsMore();
                // currentPage and isMore go on as the ints the server sent, and the result list is
                // passed even when null or empty, so the listener has to handle both.
                listener.onSearchNetworkListSuccess(currentPage, isMore, data.getResultList());
            }
        }, url, requestBody);
    }
}
