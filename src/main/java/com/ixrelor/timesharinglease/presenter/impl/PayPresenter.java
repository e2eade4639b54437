/*
 * Asks one model to sign payments for three kinds of charge: an order by number and type, a rent
 * order by a parameter object, and a deposit by number. Each kind can go through either the ALi or
 * the WX path, and the result is relayed to one view. Every method supplies a new listener of the
 * same interface, which has one failure callback and one success callback per path. An ALi request
 * forwards only the ALi success and a WX request only the WX success, leaving the other path's
 * callback empty. All six forward failures as just the message.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.request.Pay4RentOrderparam;
import com.ixrelor.timesharinglease.bean.response.ALiPayResultInfo;
import com.ixrelor.timesharinglease.bean.response.WXPayResultInfo;
import com.ixrelor.timesharinglease.model.IPayModel;
import com.ixrelor.timesharinglease.model.impl.PayModel;
import com.ixrelor.timesharinglease.presenter.IPayPresenter;
import com.ixrelor.timesharinglease.view.IPayView;

public class PayPresenter implements IPayPresenter {
    private Context context;
    private IPayView view;

    /**
     * One model serves all six signing requests. It is created in the constructor.
     */
    private IPayModel model;

    public PayPresenter(Context context, IPayView view) {
        this.context = context;
        this.view = view;
        model = new PayModel();
    }

    @Override
    public void aliPaySign4Order(String token, String orderNo, String type) {
        // An order is signed by its order number plus a type string, which is passed through
        // unchanged.
        model.aliPaySign4Order(context, token, orderNo, type, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String msg) {
                view.onPayFail(msg);
            }

            // Left empty. An ALi request reports success to the view only through onALiPaySuccess
            // below.
            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean dataBean) {

            }

            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean) {
                // The whole data bean goes to the view, which reads what it needs from it.
                view.onALiPaySuccess(dataBean);
            }
        });
    }

    @Override
    public void aliPaySign4RentOrder(String token, Pay4RentOrderparam param) {
        // A rent order sends a request parameter object instead of an order number and type.
        model.aliPaySign4RentOrder(context, token, param, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String msg) {
                view.onPayFail(msg);
            }

            // Left empty, as for the ALi order request above.
            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean dataBean) {

            }

            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean) {
                view.onALiPaySuccess(dataBean);
            }
        });
    }

    @Override
    public void wxPaySign4Order(String token, String orderNo, String type) {
        // Same arguments as the ALi order request, but the model is asked for the WX signing.
        model.wxPaySign4Order(context, token, orderNo, type, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String msg) {
                view.onPayFail(msg);
            }

            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean dataBean) {
                view.onWxPaySuccess(dataBean);
            }

            // Left empty. A WX request reports success only through onWxPaySuccess above.
            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean) {

            }
        });
    }

    @Override
    public void wxPaySign4RentOrder(String token, Pay4RentOrderparam param) {
        // The WX counterpart of the rent-order request, taking the same parameter object.
        model.wxPaySign4RentOrder(context, token, param, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String msg) {
                view.onPayFail(msg);
            }

            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean dataBean) {
                view.onWxPaySuccess(dataBean);
            }

            // Left empty, as in the other WX requests.
            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean) {

            }
        });
    }

    @Override
    public void aliPaySign4Deposit(String token, String depositNo) {
        // A deposit is identified by its deposit number alone, and no type is sent.
        model.aliPaySign4Deposit(context, token, depositNo, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String msg) {
                view.onPayFail(msg);
            }

            // Left empty. Only the ALi success reaches the view for this deposit request.
            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean dataBean) {

            }

            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean) {
                view.onALiPaySuccess(dataBean);
            }
        });
    }

    @Override
    public void wxPaySign4Deposit(String token, String depositNo) {
        // The WX counterpart of the deposit request, with the same token and deposit number.
        model.wxPaySign4Deposit(context, token, depositNo, new IPayModel.OnPayListener() {
            @Override
            public void onPayFail(String msg) {
                view.onPayFail(msg);
            }

            @Override
            public void onWxPaySuccess(WXPayResultInfo.DataBean dataBean) {
                view.onWxPaySuccess(dataBean);
            }

            // Left empty. Only the WX success reaches the view for this deposit request.
            @Override
            public void onALiPaySuccess(ALiPayResultInfo.DataBean dataBean) {

            }
        });
    }
}
