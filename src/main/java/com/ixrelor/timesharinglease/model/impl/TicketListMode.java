/*
 * Loads coupons in two ways: a paged list filtered by status, and the coupons usable on one order.
 * Both methods build a JSON body, show a "优惠券获取中..." dialog from the Context and call HttpMethods
 * through a ProgressSubscriber that checks reply, meta, a retCode of "0" and data in that order.
 * Both report to one OnGetTicketListener: failures through onGetTicketFail, a null or empty list
 * through onNoData, and a non-empty list through onGetTicketSuccess or onCanUseTicketSuccess.
 */
package com.ixrelor.timesharinglease.model.impl;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.CanUseTicketParams;
import com.ixrelor.timesharinglease.bean.request.TicketParams;
import com.ixrelor.timesharinglease.bean.response.CanUseTicketInfo;
import com.ixrelor.timesharinglease.bean.response.TicketBean;
import com.ixrelor.timesharinglease.bean.response.TicketInfo;
import com.ixrelor.timesharinglease.model.ITicketListMode;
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
 * Description:优惠券Model实现类
 */
public class TicketListMode implements ITicketListMode {

    @Override
    public void getTicketList(final Context context, String url, int pageNo, String status, final OnGetTicketListener listener) {
        // Only pageNo and status come from the caller; getBody fixes the page size.
        RequestBody body = getBody(pageNo, status);
        IProgressDialog mProgressDialog = UIUtils.getProgressDialog(context, "优惠券获取中...");
        HttpMethods.getInstance().getTicketList(new ProgressSubscriber<TicketInfo>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The error message reaches the listener after the base subscriber has handled the
                // error.
                listener.onGetTicketFail(e.getMessage());
            }

            @Override
            public void onNext(TicketInfo ticketInfo) {
                super.onNext(ticketInfo);

                // A missing reply, meta or data all give the text_ticket_fail resource; only a
                // non-"0" retCode shows the server's msgs.
                if (ticketInfo == null) {
                    listener.onGetTicketFail(ResourceUtil.getString(R.string.text_ticket_fail));
                    return;
                }
                TicketInfo.MetaBean metaBean = ticketInfo.getMeta();
                if (metaBean == null) {
                    listener.onGetTicketFail(ResourceUtil.getString(R.string.text_ticket_fail));
                    return;
                }
                String retCode = metaBean.getRetCode();
                if (!"0".equals(retCode)) {
                    listener.onGetTicketFail(metaBean.getMsgs());
                    return;
                }

                TicketInfo.DataBean data = ticketInfo.getData();
                if (data == null) {
                    listener.onGetTicketFail(ResourceUtil.getString(R.string.text_ticket_fail));
                    return;
                }
                // 当前页
                int currentPage = data.getCurrentPage();
                // 是否还有更多
                int isMore = data.getIsMore();
                // An empty page goes to onNoData instead of success, so its currentPage and isMore
                // are not delivered; for example, a request for page 3 that returns no coupons
                // ends in onNoData even if isMore is set.
                List<TicketBean> ticketBeen = data.getResultList();
                if (ticketBeen == null || ticketBeen.size() == 0) {
                    listener.onNoData();
                    return;
                }
                // Only a non-empty list reaches here, together with the paging values read above.
                listener.onGetTicketSuccess(currentPage, isMore, ticketBeen);
            }
        }, url, body);
    }

    /**
     * 获取当前订单可用优惠券
     *
     * @param context 上下文
     * @param url     请求remark
     * @param orderId 订单orderId
     * @param listener    获取优惠券监听器
     */
    @Override
    public void getCanUseTicket(final Context context, String url, long orderId, final OnGetTicketListener listener) {
        // Unlike getTicketList, the body is built inline from the orderId alone, with no page,
        // size or status fields.
        IProgressDialog mProgressDialog = UIUtils.getProgressDialog(context, "优惠券获取中...");
        CanUseTicketParams obj = new CanUseTicketParams();
        obj.setOrderId(orderId);
        String json = JsonUtil.toJson(obj, 1);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HttpMethods.getInstance().getCanUseTicket(new ProgressSubscriber<CanUseTicketInfo>(mProgressDialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Error text from the network layer goes to the listener as it is.
                listener.onGetTicketFail(e.getMessage());
            }

            @Override
            public void onNext(CanUseTicketInfo canUseTicketInfo) {
                super.onNext(canUseTicketInfo);
                Log.e("TAG", JsonUtil.toJson(canUseTicketInfo, 1));
                // The checks run in the same order as in getTicketList, with the same resource
                // text for missing parts.
                if (canUseTicketInfo == null) {
                    listener.onGetTicketFail(ResourceUtil.getString(R.string.text_ticket_fail));
                    return;
                }
                CanUseTicketInfo.MetaBean metaBean = canUseTicketInfo.getMeta();
                if (metaBean == null) {
                    listener.onGetTicketFail(ResourceUtil.getString(R.string.text_ticket_fail));
                    return;
                }
                String retCode = metaBean.getRetCode();
                if (!"0".equals(retCode)) {
                    listener.onGetTicketFail(metaBean.getMsgs());
                    return;
                }

                CanUseTicketInfo.DataBean data = canUseTicketInfo.getData();
                if (data == null) {
                    listener.onGetTicketFail(ResourceUtil.getString(R.string.text_ticket_fail));
                    return;
                }
                // This reply keeps its coupons under resList rather than resultList and has no
                // paging values, so the success callback gets only the list.
                List<TicketBean> resList = data.getResList();
                if (resList == null || resList.size() == 0) {
                    listener.onNoData();
                    return;
                }
                // Reached only with at least one coupon; null or empty lists went to onNoData
                // above.
                listener.onCanUseTicketSuccess(resList);
            }
        }, url, body);
    }

    /**
     * 获取请求体RequestBody
     *
     * @param pageNo  页数
     * @param status  优惠券状态
     * @return 请求体RequestBody
     */
    @NonNull
    private RequestBody getBody(int pageNo, String status) {
        TicketParams obj = new TicketParams();
        obj.setPageNo(pageNo);
        obj.setStatus(status);
        // Every list request asks for 10 coupons per page, and callers cannot change that through
        // this method.
        obj.setPageSize(10);
        String json = JsonUtil.toJson(obj, 1);
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

}
