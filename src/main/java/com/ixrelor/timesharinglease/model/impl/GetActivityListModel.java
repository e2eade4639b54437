/*
 * Fetches one page of the participation list and tells the listener whether the page has items, is
 * empty, or failed. getActivityList passes a progress dialog to the ProgressSubscriber and sends
 * the token and a paged JSON body from getBody through the shared HttpMethods. It then checks the
 * reply in order: response, meta, retCode "0", data. A successful reply with a null or empty
 * result list goes to onNoData instead of onGetActivityListSuccess, so callers can tell an empty
 * page from an error. Failure texts come from string resources, except when the server supplies
 * its own message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.ListParams;
import com.ixrelor.timesharinglease.bean.response.ActivityListInfo;
import com.ixrelor.timesharinglease.model.IGetActivityListModel;
import com.ixrelor.timesharinglease.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取参与列表
 */

public class GetActivityListModel implements IGetActivityListModel {

    @Override
    public void getActivityList(Context context,String token, int pageNo, final OnGetActivityListener listener) {

        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "订单获取中...");

        ProgressSubscriber<ActivityListInfo> activityListInfoProgressSubscriber = new ProgressSubscriber<ActivityListInfo>(progressDialog,true,true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetActivityListFail(e.getMessage());
            }

            @Override
            public void onNext(ActivityListInfo activityListInfo) {
                super.onNext(activityListInfo);
                if (activityListInfo != null) {
                    if (activityListInfo.getMeta() != null) {
                        ActivityListInfo.MetaBean meta = activityListInfo.getMeta();
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            ActivityListInfo.DataBean data = activityListInfo.getData();
                            if (data != null) {
                                // The current page and the isMore flag are copied from the reply
                                // and handed on with the list, so paging decisions are left to the
                                // listener.
                                int currentPage = data.getCurrentPage();
                                int isMore = data.getIsMore();
                                List<ActivityListInfo.DataBean.ResultListBean> resultList = data.getResultList();
                                // A null list and a list of size zero both count as no data. The
                                // null check comes first, so size() is never called on null.
                                if (resultList == null || resultList.size() == 0){
                                    listener.onNoData();
                                }else {
                                    listener.onGetActivityListSuccess(currentPage, isMore, resultList);
                                }
                            }else {
                                listener.onGetActivityListFail(ResourceUtil.getString(R.string.text_activity_list_fail));
                            }
                        } else {
                            // Any retCode other than "0", including a null one, forwards the
                            // server's msgs text.
                            listener.onGetActivityListFail(meta.getMsgs());
                        }
                    } else {
                        listener.onGetActivityListFail(ResourceUtil.getString(R.string.text_activity_list_fail));
                    }
                } else {
                    listener.onGetActivityListFail(ResourceUtil.getString(R.string.text_activity_list_fail));
                }
            }
        };
        HttpMethods.getInstance().getActivityList(activityListInfoProgressSubscriber, token, getBody(pageNo));
    }

    @NonNull
    private RequestBody getBody(int pageNo) {
        ListParams params = new ListParams();
        params.setPageNo(pageNo);
        // The page size is fixed at 10, so each request asks for at most ten entries of the page
        // numbered pageNo.
        params.setPageSize(10);
        String guestListJson = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(mediaType, guestListJson);
    }
}
