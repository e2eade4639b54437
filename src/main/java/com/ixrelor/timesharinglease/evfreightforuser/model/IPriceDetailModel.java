/*
 * Declares fetching an order's price detail by numeric order id. The result type is imported from
 * the evfreightfordriver bean package, not from the user-side one.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.bean.response.PriceDetailInfo;

public interface IPriceDetailModel {
    interface OnGetPriceDetailListener{
        void onGetPriceDetailSuccess(PriceDetailInfo.DataBean data);

        void onGetPriceDetailError(String msg);
    }

    void getPriceDetail(Context context, String token, long orderId, OnGetPriceDetailListener listener);
}
