/*
 * Receives the payment-signing result: an ALiPay or WX result DataBean through its own success
 * method, or one failure message shared by both.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;

public interface IPayView {

    void onALiPaySuccess(ALiPayResultInfo.DataBean data);

    void onWxPaySuccess(WXPayResultInfo.DataBean data);

    void onPayFail(String msg);
}
