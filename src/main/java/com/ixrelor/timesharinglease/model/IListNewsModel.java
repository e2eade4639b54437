/*
 * Loads a page of news by pageNo without a Context or token, reporting the page number, total
 * pages and entries, or a failure message.
 */
package com.ixrelor.timesharinglease.model;

import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;

import java.util.List;

public interface IListNewsModel {

    void getListNews(int pageNo, OnGetListNewsListener listener);

    interface OnGetListNewsListener{

        void onGetListNewsSuccess(int pageNo, int totalPage, List<ListNewsInfo.DataBean.ResultListBean> list);

        void onGetListNewsFail(String msg);

    }
}
