/*
 * Starts an Alipay or WeChat Pay request through PayModel for one order. Both requests share the
 * OnPayListener type, which has a success callback for each payment channel. Each request forwards
 * only its own channel's success to the view, while failures from either one go to view.onPayFail.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.evfreightforuser.model.IPayModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.PayModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IPayPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IPayView;

public class PayPresenter implements IPayPresenter {
    private Context context;
    private IPayView view;
    private PayModel model;

    public PayPresenter(Context context, IPayView view) {
        this.context = context;
        this.view = view;
        model = new PayModel();
    }

    @Override
    public void aliPaySign4Order(String token, String orderId) {
        // This listener serves the Alipay request, so only onALiPaySuccess and onPayFail reach the
        // view.
        model.aliPay(context, token, orderId, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String errorMessage) {
                view.onPayFail(errorMessage);
            }

            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean bean) {


            }

            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean bean) {
                // The Alipay result bean is passed on unchanged.
                view.onALiPaySuccess(bean);
            }
        });
    }

    @Override
    public void wxPaySign4Order(String token, String orderId) {
        // This listener serves the WeChat Pay request, so only onWxPaySuccess and onPayFail reach
        // the view.
        model.wxPay(context, token, orderId, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String errorMessage) {
                view.onPayFail(errorMessage);
            }

            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean bean) {
                // The WeChat Pay result bean is passed on unchanged.
                view.onWxPaySuccess(bean);
            }

            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean bean) {

            }
        });
    }
}
