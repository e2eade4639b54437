/*
 * Fetches the price breakdown of one order by id and passes it to OnGetPriceDetailListener. Its
 * response type, PriceDetailInfo, is imported from the driver-side bean package, so a change to
 * that class affects this user-side model too. A null reply, null meta or null data gives the
 * localized price-failure text. A non-"0" return code gives the server message, and success
 * delivers the data object.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IPriceDetailModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

public class PriceDetailModel implements IPriceDetailModel {

    @Override
    public void getPriceDetail(Context context, String token, long orderid, OnGetPriceDetailListener listener) {
        // The dialog text here is a literal rather than a string resource, while the failure
        // messages below come from resources; both subscriber flags are fixed to true.
        IProgressDialog progressDialog = UIUtils.getProgressDialog(context, "获取订单详情中...");
        HttpMethods.getInstance().getPriceDetail(new ProgressSubscriber<PriceDetailInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onGetPriceDetailError(ex.getMessage());
            }

            @Override
            public void onNext(PriceDetailInfo infos) {
                super.onNext(infos);
                if (null == infos) {
                    listener.onGetPriceDetailError(ResourceUtil.getString(R.string.text_get_price_detail_fail));
                    return;
                }
                PriceDetailInfo.MetaBean meta = infos.getMeta();
                if (null == meta) {
                    listener.onGetPriceDetailError(ResourceUtil.getString(R.string.text_get_price_detail_fail));
                    return;
                }
                if ("0".equals(meta.getRetCode())) {
                    PriceDetailInfo.DataBean data = infos.getData();
                    if (null != data) {
                        listener.onGetPriceDetailSuccess(data);
                    } else {
                        listener.onGetPriceDetailError(ResourceUtil.getString(R.string.text_get_price_detail_fail));
                    }
                } else {
                    // Any code other than "0", null included, passes the server message to the
                    // listener unchanged.
                    listener.onGetPriceDetailError(meta.getMsgs());
                }
            }

        }, token, orderid);
    }
}
