/*
 * Requests payment signing for three targets (deposits, rent orders and orders) over two channels,
 * WX and ALi, which gives six methods. Deposit methods take an orderId, rent-order methods take a
 * Pay4RentOrderparam, and order methods take an orderId plus a paymentId. All six report through
 * one OnPayListener: the success method depends on the channel, while failure is shared.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.Pay4RentOrderparam;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;

public interface IPayModel {

    void wxPaySign4Deposit(Context context, String token, String orderId, OnPayListener listener);

    void wxPaySign4RentOrder(Context context, String token, Pay4RentOrderparam param, OnPayListener listener);

    void wxPaySign4Order(Context context, String token, String orderId, String paymentId, OnPayListener listener);

    void aliPaySign4Deposit(Context context, String token, String orderId, OnPayListener listener);

    void aliPaySign4RentOrder(Context context, String token, Pay4RentOrderparam param, OnPayListener listener);

    void aliPaySign4Order(Context context, String token, String orderId, String paymentId, OnPayListener listener);

    interface OnPayListener {

        void onALiPaySuccess(ALiPayResultInfo.DataBean data);

        void onWxPaySuccess(WXPayResultInfo.DataBean data);

        void onPayFail(String msg);

    }

}
