/*
 * Fetches one page of reserve orders and reports it to an OnGetReserveOrderListener. A JSON body
 * of page number and a fixed page size of 10 goes through the HttpMethods singleton with a
 * ProgressSubscriber. That subscriber receives the caller's showProgress flag. Its onNext checks
 * the reply, meta and return code, then sorts the result into a success or no-data callback.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.request.ReserveOrderParams;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.ReserveOrderInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IReserveOrderModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 功能：预定单实现类
 */
public class ReserveOrderModel implements IReserveOrderModel {

    /**
     * 获取预定单列表
     *
     * @param context      上下文环境
     * @param token        口令
     * @param pageNo       页码
     * @param showProgress 是否显示加载动画
     * @param listener     回调监听
     */
    @Override
    public void getReserveOrderList(Context context, String token, int pageNo, boolean showProgress, final OnGetReserveOrderListener listener) {
        ReserveOrderParams params = new ReserveOrderParams();
        params.setPageNo(pageNo);
        // Every request asks for 10 entries; the caller only moves pageNo.
        params.setPageSize(10);
        String param = JsonUtil.toJson(params, 1);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(mediaType, param);

        IProgressDialog dialog = UIUtils.getProgressDialog(context, "订单获取中...");
        // The dialog is built even when showProgress is false; the flag is passed to the
        // subscriber unchanged.
        HttpMethods.getInstance().getReserveOrder(new ProgressSubscriber<ReserveOrderInfo>(dialog, showProgress, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetReserveOrderError(e.getMessage());
            }

            @Override
            public void onNext(ReserveOrderInfo reserveOrderInfo) {
                super.onNext(reserveOrderInfo);
                if (reserveOrderInfo != null) {
                    ReserveOrderInfo.MetaBean metaBean = reserveOrderInfo.getMeta();
                    if (metaBean != null) {
                        if ("0".equals(metaBean.getRetCode())) {
                            ReserveOrderInfo.DataBean dataBean = reserveOrderInfo.getData();
                            // Unlike the order and message lists, a null data block is folded into
                            // no data rather than an error, so a success reply with no data, a
                            // null list or an empty list all call onNoData.
                            if (dataBean != null && dataBean.getResultList() != null && dataBean.getResultList().size() > 0) {
                                // currentPage and isMore go to the caller unchanged so it can
                                // decide whether to request the next page.
                                listener.onGetReserveOrderSuccess(dataBean.getCurrentPage(), dataBean.getIsMore(), dataBean.getResultList());
                            } else {
                                listener.onNoData();
                            }
                        } else {
                            // A non-zero or null retCode relays the server's message text, which
                            // may itself be null.
                            listener.onGetReserveOrderError(metaBean.getMsgs());
                        }
                    } else {
                        listener.onGetReserveOrderError(ResourceUtil.getString(R.string.text_reserve_order_fail));
                    }
                } else {
                    listener.onGetReserveOrderError(ResourceUtil.getString(R.string.text_reserve_order_fail));
                }
            }
        }, token, body);
    }
}
