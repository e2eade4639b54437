/*
 * Declares two payment requests for an id, wxPay and aliPay. Both share one listener, which has a
 * separate success callback carrying each method's own result data and one common failure
 * callback.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;

public interface IPayModel {

    interface OnPayListener {
        void onWxPaySuccess(WXPayResultInfo.DataBean dataBean);

        void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean);

        void onPayFail(String msg);
    }

    void wxPay(Context context, String token, String id, OnPayListener listener);

    void aliPay(Context context, String token, String id, OnPayListener listener);

}
