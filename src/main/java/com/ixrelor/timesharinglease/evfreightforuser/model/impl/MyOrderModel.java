/*
 * Fetches one page of the user's orders and reports the outcome to a listener. getOrders builds a
 * JSON body with getBody, creates a progress dialog and hands both, with the token, to the shared
 * HttpMethods instance. The anonymous ProgressSubscriber then sorts the reply into one of three
 * outcomes. It is a success only when the reply, its meta and its data are all present, the return
 * code is the string "0" and the result list is non-empty. An empty or missing list goes to
 * onNoData, a non-"0" code sends the server's message, and any other gap sends a localized failure
 * text.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightforuser.bean.request.MyOrderParams;
import com.ixrelor.timesharinglease.evfreightforuser.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IMyOrderModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyOrderModel implements IMyOrderModel {
    @Override
    public void getOrders(Context mContext, String token, boolean isNeedDialog, String orderStatus, int pageNo, OnGetMyOrdersCallBackListener listener) {
        RequestBody body = getBody(orderStatus, pageNo);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(mContext, "订单获取中...");
        // isNeedDialog is passed to the subscriber where the other models pass a fixed true, so
        // the caller chooses this flag per request.
        HttpMethods.getInstance().getMyOrders(new ProgressSubscriber<MyOrderInfo>(progressDialog, isNeedDialog, true) {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onGetMyOrdersError(ex.getMessage());
            }

            @Override
            public void onNext(MyOrderInfo infos) {
                super.onNext(infos);
                if (null == infos) {
                    listener.onGetMyOrdersError(ResourceUtil.getString(R.string.text_my_order_fail));
                    return;
                }
                MyOrderInfo.MetaBean meta = infos.getMeta();
                if (null == meta) {
                    listener.onGetMyOrdersError(ResourceUtil.getString(R.string.text_my_order_fail));
                    return;
                }
                // The return code is compared as a string, so a null code or any value other than
                // exactly "0" takes the error branch with meta.getMsgs().
                if ("0".equals(meta.getRetCode())) {
                    MyOrderInfo.DataBean data = infos.getData();
                    if (null == data) {
                        listener.onGetMyOrdersError(ResourceUtil.getString(R.string.text_my_order_fail));
                        return;
                    }
                    int currentPage = data.getCurrentPage();
                    int isMore = data.getIsMore();
                    List<MyOrderInfo.DataBean.ResultListBean> resultList = data.getResultList();
                    // An empty page is reported through onNoData rather than as an error, whatever
                    // page was asked for, so a later page with no rows also ends here.
                    if (null == resultList || resultList.size() == 0) {
                        listener.onNoData();
                        return;
                    }
                    listener.onGetMyOrdersSuccess(currentPage, isMore, resultList);
                } else {
                    listener.onGetMyOrdersError(meta.getMsgs());
                }
            }
        }, token, body);
    }

    @NonNull
    private RequestBody getBody(String orderStatus, int pageNo) {
        MyOrderParams params = new MyOrderParams();
        params.setOrderStatus(orderStatus);
        params.setPageNo(pageNo);
        // Page size is fixed at 10, so callers only supply the status filter and the page number.
        params.setPageSize(10);
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
