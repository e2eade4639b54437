/*
 * Fetches one page of the driver's orders filtered by an order status and reports it to an
 * OnGetMyOrdersCallBackListener. The request is a JSON body of status, page number and a fixed
 * page size of 10, sent through the HttpMethods singleton with a ProgressSubscriber. Its onNext
 * then walks through the reply, meta, return code, data and list in turn. Each missing layer goes
 * to the error callback, and an empty list goes to onNoData.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.MyOrderParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.MyOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IMyOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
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
 * 功能：我的订单模型实现类
 */
public class MyOrderModel implements IMyOrderModel {

    /**
     * 获取我的订单
     *  @param context      数据显示上下文环境
     * @param token        口令
     * @param showProgress 是否显示请求加载框
     * @param orderStatus  订单状态
     * @param pageNo       页码
     * @param listener     事件监听
     */
    @Override
    public void getOrders(Context context, String token, boolean showProgress, String orderStatus, int pageNo, final OnGetMyOrdersCallBackListener listener) {

        MyOrderParams params = new MyOrderParams();
        params.setOrderStatus(orderStatus);
        params.setPageNo(pageNo);
        // Page size is not exposed to callers; every request asks for 10 orders.
        params.setPageSize(10);
        String param = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, param);
        IProgressDialog dialog = UIUtils.getProgressDialog(context, "订单获取中...");
        // showProgress is passed where most other models here hard-code true, so the caller
        // decides whether the dialog is used; the dialog object is still built either way.
        HttpMethods.getInstance().getMyOrders(new ProgressSubscriber<MyOrderInfo>(dialog, showProgress, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetMyOrdersError(e.getMessage());
            }

            @Override
            public void onNext(MyOrderInfo myOrderInfo) {
                super.onNext(myOrderInfo);
                // A null reply, meta or data block each ends in the same local text_my_order_fail
                // string, so the listener cannot tell which layer was missing.
                if (myOrderInfo != null) {
                    MyOrderInfo.MetaBean metaBean = myOrderInfo.getMeta();
                    if (metaBean != null) {
                        // Only "0" counts as success; with the literal first, a null retCode goes
                        // to the server-message branch instead of throwing.
                        if ("0".equals(metaBean.getRetCode())) {
                            MyOrderInfo.DataBean dataBean = myOrderInfo.getData();
                            if (dataBean != null) {
                                int currentPage = dataBean.getCurrentPage();
                                int isMore = dataBean.getIsMore();
                                List<MyOrderInfo.DataBean.ResultListBean> resultList = dataBean.getResultList();
                                // Null and empty lists both go to onNoData; for example, a status
                                // with no matching orders yields onNoData, not an error.
                                if (resultList != null && resultList.size() != 0) {
                                    // isMore is an int here and is handed on unchanged, together
                                    // with currentPage, for the caller's paging.
                                    listener.onGetMyOrdersSuccess(currentPage, isMore, resultList);
                                } else {
                                    listener.onNoData();
                                }
                            } else {
                                listener.onGetMyOrdersError(ResourceUtil.getString(R.string.text_my_order_fail));
                            }
                        } else {
                            listener.onGetMyOrdersError(metaBean.getMsgs());
                        }
                    } else {
                        listener.onGetMyOrdersError(ResourceUtil.getString(R.string.text_my_order_fail));
                    }
                } else {
                    listener.onGetMyOrdersError(ResourceUtil.getString(R.string.text_my_order_fail));
                }
            }
        }, token, body);
    }

}
