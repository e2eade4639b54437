/*
 * Passes a network-list search to the model and hands the paged result or a failure message back
 * to the view. The search is a token plus a request body that the caller has already built. The
 * Context given to the constructor is not stored; only the view and a new SearchNetworkListModel
 * are kept.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.SearchNetworkListInfo;
import com.ixrelor.timesharinglease.model.ISearchNetworkListModel;
import com.ixrelor.timesharinglease.model.impl.SearchNetworkListModel;
import com.ixrelor.timesharinglease.presenter.ISearchNetworkListPresenter;
import com.ixrelor.timesharinglease.view.ISearchNetworkListView;

import java.util.List;

import okhttp3.RequestBody;

public class SearchNetworkListPresenter implements ISearchNetworkListPresenter {

    private ISearchNetworkListView view;
    private ISearchNetworkListModel model;

    public SearchNetworkListPresenter(Context context, ISearchNetworkListView view) {
        this.view = view;
        this.model = new SearchNetworkListModel();
    }

    @Override
    public void query(String token, RequestBody params) {

        // Each call builds its own anonymous listener, so overlapping queries each report back to
        // the same view on their own.
        model.query(token, params, new ISearchNetworkListModel.SearchNetworkListListener() {
            @Override
            public void onSearchNetworkListFail(String message) {
                view.onSearchNetworkListFail(message);
            }

            @Override
            public void onSearchNetworkListSuccess(int pageNum, int pageTotal, List<SearchNetworkListInfo.DataBean.ResultListBean> list) {
                // The page number, the page total and the list are passed through unchanged, in
                // the order the model reports them.
                view.onSearchNetworkListSuccess(pageNum, pageTotal, list);
            }
        });

    }
}
