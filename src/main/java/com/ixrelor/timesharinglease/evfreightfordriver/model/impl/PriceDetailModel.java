/*
 * Requests the price breakdown for one order, identified by a string id, and reports the data
 * block to an OnGetPriceDetailListener. The token and id go straight to HttpMethods without a JSON
 * body. The ProgressSubscriber's onNext validates the reply, meta, return code and data before
 * success is reported.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightfordriver.model.IPriceDetailModel;
import com.ixrelor.timesharinglease.evfreightfordriver.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class PriceDetailModel implements IPriceDetailModel {

    @Override
    public void getPriceDetail(Context context, String token, String orderId, final OnGetPriceDetailListener listener) {
        // The dialog text here is a literal, while most sibling models read theirs from string
        // resources.
        IProgressDialog dialog = UIUtils.getProgressDialog(context, "获取订单详情中...");
        HttpMethods.getInstance().getPriceDetail(new ProgressSubscriber<PriceDetailInfo>(dialog, true, true) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                listener.onGetPriceDetailError(e.getMessage());
            }

            @Override
            public void onNext(PriceDetailInfo priceDetailInfo) {
                super.onNext(priceDetailInfo);
                if (priceDetailInfo != null) {
                    PriceDetailInfo.MetaBean metaBean = priceDetailInfo.getMeta();
                    if (metaBean != null) {
                        // A null retCode fails this literal-first test and falls to the
                        // server-message branch, whose text may itself be null.
                        if ("0".equals(metaBean.getRetCode())) {
                            PriceDetailInfo.DataBean dataBean = priceDetailInfo.getData();
                            if (dataBean != null) {
                                // Success needs both retCode "0" and a data block; a success code
                                // without data, a null meta and a null reply all report the local
                                // text_get_price_detail_fail string.
                                listener.onGetPriceDetailSuccess(dataBean);
                            } else {
                                listener.onGetPriceDetailError(ResourceUtil.getString(R.string.text_get_price_detail_fail));
                            }
                        } else {
                            listener.onGetPriceDetailError(metaBean.getMsgs());
                        }
                    } else {
                        listener.onGetPriceDetailError(ResourceUtil.getString(R.string.text_get_price_detail_fail));
                    }
                } else {
                    listener.onGetPriceDetailError(ResourceUtil.getString(R.string.text_get_price_detail_fail));
                }
            }
        }, token, orderId);

    }
}
