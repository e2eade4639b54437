/*
 * Loads one page of news through a ListNewsModel and relays the result to the view. The result is
 * either an error string, or the page number, the count of available pages and that page's
 * entries. Unlike the other presenters here, it takes no Context and passes none to the model.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;
import com.ixrelor.timesharinglease.model.IListNewsModel;
import com.ixrelor.timesharinglease.model.impl.ListNewsModel;
import com.ixrelor.timesharinglease.presenter.IListNewsPresenter;
import com.ixrelor.timesharinglease.view.IListNewsView;

import java.util.List;

public class ListNewsPresenter implements IListNewsPresenter {
    private IListNewsModel model;
    private IListNewsView view;

    public ListNewsPresenter(IListNewsView view) {
        this.view = view;
        model = new ListNewsModel();
    }

    @Override
    public void getListNews(int page) {
        // For example, a request for page 3 reaches the model as 3, and whatever pageNo and
        // availablePages the model reports go to the view as they are.
        model.getListNews(page, new IListNewsModel.OnGetListNewsListener() {
            @Override
            public void onGetListNewsFail(String error) {
                view.onGetListNewsFail(error);
            }

            @Override
            public void onGetListNewsSuccess(int pageNo, int availablePages, List<ListNewsInfo.DataBean.ResultListBean> resultList) {
                view.onGetListNewsSuccess(pageNo, availablePages, resultList);
            }
        });
    }
}
