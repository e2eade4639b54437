/*
 * Payment results: separate success callbacks for the WX and ALi result data, and one shared
 * failure callback with a message.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;

public interface IPayView {

    void onWxPaySuccess(WXPayResultInfo.DataBean dataBean);

    void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean);

    void onPayFail(String message);
}
