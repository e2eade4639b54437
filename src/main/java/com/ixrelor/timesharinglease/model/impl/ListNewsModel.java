/*
 * Fetches one page of news items and hands the page number, the more flag and the items to a
 * listener. getListNews takes no token or context. It builds a paged JSON body in getBody, sends
 * it through the shared HttpMethods, and decodes the reply in a ProgressSubscriber created without
 * a dialog. A reply is a success when the meta retCode is "0" and data is present. Every other
 * outcome ends in onGetListNewsFail, with either the server's message or a fixed text.
 */
package com.ixrelor.timesharinglease.model.impl;

import com.ixrelor.timesharinglease.bean.request.ListNewsParam;
import com.ixrelor.timesharinglease.bean.response.ListNewsInfo;
import com.ixrelor.timesharinglease.model.IListNewsModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新闻列表
 */

public class ListNewsModel implements IListNewsModel {

    @Override
    public void getListNews(int pageNo, final OnGetListNewsListener listener) {
        // No dialog is passed in, so this class supplies no progress dialog for the request.
        ProgressSubscriber<ListNewsInfo> subscriber = new ProgressSubscriber<ListNewsInfo>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetListNewsFail(e.getMessage());
            }

            @Override
            public void onNext(ListNewsInfo listNewsInfo) {
                super.onNext(listNewsInfo);
                if (listNewsInfo != null) {
                    ListNewsInfo.MetaBean meta = listNewsInfo.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            ListNewsInfo.DataBean data = listNewsInfo.getData();
                            if (data != null) {
                                int currentPage = data.getCurrentPage();
                                int isMore = data.getIsMore();
                                List<ListNewsInfo.DataBean.ResultListBean> resultList = data.getResultList();
                                // The result list is passed on even when it is null or empty, so
                                // an empty page has to be handled by the listener itself.
                                listener.onGetListNewsSuccess(currentPage, isMore, resultList);
                            } else {
                                listener.onGetListNewsFail("获取新闻列表失败");
                            }
                        } else {
                            listener.onGetListNewsFail(meta.getMsgs());
                        }
                    } else {
                        listener.onGetListNewsFail("获取新闻列表失败");
                    }
                } else {
                    listener.onGetListNewsFail("获取新闻列表失败");
                }
            }
        };
        HttpMethods.getInstance().listNews(subscriber, getBody(pageNo));
    }

    private RequestBody getBody(int pageNo) {
        ListNewsParam listNewsParam = new ListNewsParam();
        listNewsParam.setPageNo(pageNo);
        // Each request asks for ten news items on the page numbered pageNo, the same fixed size as
        // the activity list.
        listNewsParam.setPageSize(10);
        String json = JsonUtil.toJson(listNewsParam, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(mediaType, json);
    }
}
