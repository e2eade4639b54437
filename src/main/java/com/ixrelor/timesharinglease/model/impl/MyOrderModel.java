/*
 * Fetches one page of the user's orders and reports it to an OnGetMyOrdersListener. getOrders
 * turns the page number into a JSON body via getBody and shows a progress dialog. It then sends
 * the body and token to HttpMethods with a ProgressSubscriber that validates the reply. A
 * successful reply containing orders yields the current page, the isMore flag and the result list.
 * A successful reply with a null or empty list calls onNoData rather than a failure callback, and
 * all other paths report a server or localized error message.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.MyOrderParams;
import com.ixrelor.timesharinglease.bean.response.OrderListInfo;
import com.ixrelor.timesharinglease.model.IMyOrderModel;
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

public class MyOrderModel implements IMyOrderModel {
    @Override
    public void getOrders(Context context, String token, int pageNo, OnGetMyOrdersListener listener) {
        RequestBody body = getBody(pageNo);
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "订单获取中...");
        ProgressSubscriber<OrderListInfo> progressSubscriber = new ProgressSubscriber<OrderListInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetMyOrdersFail(e.getMessage());
            }

            @Override
            public void onNext(OrderListInfo info) {
                super.onNext(info);
                if (info != null) {
                    OrderListInfo.MetaBean meta = info.getMeta();
                    if (meta != null) {
                        String retCode = meta.getRetCode();
                        if ("0".equals(retCode)) {
                            //请求成功
                            OrderListInfo.DataBean data = info.getData();
                            if (data != null) {
                                // currentPage and isMore come from the server's reply, not from
                                // the requested pageNo, so the listener sees the paging state the
                                // server reports.
                                int currentPage = data.getCurrentPage();
                                int isMore = data.getIsMore();
                                List<OrderListInfo.DataBean.ResultListBean> resultList = data.getResultList();
                                // A null list and a list of size 0 both go to onNoData, which
                                // keeps an empty page apart from a failed request.
                                if (resultList == null || resultList.size() == 0) {
                                    listener.onNoData();
                                } else {
                                    listener.onGetMyOrdersSuccess(currentPage, isMore, resultList);
                                }
                            } else {
                                listener.onGetMyOrdersFail(ResourceUtil.getString(R.string.text_my_order_fail));
                            }
                        } else {
                            // A non-zero retCode reports the server's own message instead of the
                            // generic text_my_order_fail string.
                            listener.onGetMyOrdersFail(meta.getMsgs());
                        }
                    } else {
                        listener.onGetMyOrdersFail(ResourceUtil.getString(R.string.text_my_order_fail));
                    }
                } else {
                    listener.onGetMyOrdersFail(ResourceUtil.getString(R.string.text_my_order_fail));
                }
            }
        };
        HttpMethods.getInstance().getOrderList(progressSubscriber, token, body);
    }

    /**
     * Builds the JSON body for getOrders from the requested page number, a fixed isCancel of 2 and
     * a fixed page size of 10. Only pageNo changes between calls.
     */
    @NonNull
    private RequestBody getBody(int pageNo) {
        MyOrderParams params = new MyOrderParams();
        params.setPageNo(pageNo);
        params.setIsCancel(2);
        params.setPageSize(10);
        String json = JsonUtil.toJson(params, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
