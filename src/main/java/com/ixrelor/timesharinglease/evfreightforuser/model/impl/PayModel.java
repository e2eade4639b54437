/*
 * Asks the server for a signed payment order for either an Alipay or a WeChat Pay checkout, and
 * hands the result to an OnPayListener. aliPay and wxPay both build the same JSON body from the
 * trade number via getOrderBody and show the same dialog text. They differ only in the HttpMethods
 * endpoint, the response type and the success callback. In each, a null reply, null meta, non-"0"
 * return code or null data ends in onPayFail. Only the non-"0" code carries the server's message;
 * the other cases use a channel-specific localized text. Success delivers the parsed data object
 * through onALiPaySuccess or onWxPaySuccess.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.R;
import com.ixrelor.timesharinglease.bean.request.PaySignParams;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IPayModel;
import com.ixrelor.timesharinglease.evfreightforuser.net.HttpMethods;
import com.ixrelor.timesharinglease.util.JsonUtil;
import com.ixrelor.timesharinglease.util.ResourceUtil;
import com.ixrelor.timesharinglease.util.UIUtils;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;
import com.zhouyou.http.subsciber.ProgressSubscriber;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayModel implements IPayModel {
    /**
     * 支付宝支付
     *
     * @param mContext
     * @param token
     * @param outTradeNo
     */
    @Override
    public void aliPay(Context mContext, String token, String outTradeNo, OnPayListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(mContext, "支付订单中...");
        RequestBody body = getOrderBody(outTradeNo);
        HttpMethods.getInstance().aliPaySign4Order(new ProgressSubscriber<ALiPayResultInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                // Request-level failures report only the exception message through the same
                // onPayFail used for server rejections, so the callback alone does not tell the
                // two apart.
                listener.onPayFail(ex.getMessage());
            }

            @Override
            public void onNext(ALiPayResultInfo infos) {
                super.onNext(infos);
                if (null == infos) {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                    return;
                }
                ALiPayResultInfo.MetaBean meta = infos.getMeta();
                if (null == meta) {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                    return;
                }
                // Only the exact string "0" counts as success; a null return code falls through to
                // the else branch and passes along the server message.
                if ("0".equals(meta.getRetCode())) {
                    ALiPayResultInfo.DataBean data = infos.getData();
                    if (null != data) {
                        listener.onALiPaySuccess(data);
                    } else {
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_alipay_fail));
                    }
                } else {
                    listener.onPayFail(meta.getMsgs());
                }
            }

        }, token, body);
    }

    /**
     * 微信支付
     *
     * @param mContext
     * @param token
     * @param outTradeNo
     * @param listener
     */
    @Override
    public void wxPay(Context mContext, String token, String outTradeNo, OnPayListener listener) {
        IProgressDialog progressDialog = UIUtils.getProgressDialog(mContext, "支付订单中...");
        RequestBody body = getOrderBody(outTradeNo);
        // Runs the same check chain as aliPay, but failures use the WeChat failure text and
        // success goes to onWxPaySuccess with the WeChat data object.
        HttpMethods.getInstance().wxPaySign4Order(new ProgressSubscriber<WXPayResultInfo>(progressDialog, true, true) {
            @Override
            public void onError(ApiException ex) {
                super.onError(ex);
                listener.onPayFail(ex.getMessage());
            }

            @Override
            public void onNext(WXPayResultInfo infos) {
                super.onNext(infos);
                if (null == infos) {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                    return;
                }
                WXPayResultInfo.MetaBean meta = infos.getMeta();
                if (null == meta) {
                    listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                    return;
                }
                if ("0".equals(meta.getRetCode())) {
                    WXPayResultInfo.DataBean data = infos.getData();
                    if (null != data) {
                        listener.onWxPaySuccess(data);
                    } else {
                        listener.onPayFail(ResourceUtil.getString(R.string.txt_wxpay_fail));
                    }
                } else {
                    listener.onPayFail(meta.getMsgs());
                }
            }

        }, token, body);
    }

    /**
     * Builds the sign-request body shared by both channels; body, subject and content all carry
     * the same fixed text, and only the trade number varies between calls.
     */
    private RequestBody getOrderBody(String outTradeNo) {
        PaySignParams params = new PaySignParams();
        params.setBody("订单支付");
        params.setOutTradeNo(outTradeNo);
        params.setSubject("订单支付");
        params.setContent("订单支付");
        String s = JsonUtil.toJson(params, 1);
        // Sent as JSON with a UTF-8 charset, the same media type that every request body in these
        // models uses.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),s);
    }

}
