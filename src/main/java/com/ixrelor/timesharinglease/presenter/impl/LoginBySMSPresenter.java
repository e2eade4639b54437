/*
 * Runs a mobile login in two calls through a LoginBySMSModel. sendSMS passes the mobile number to
 * the model, and loginBySMS submits the number together with a check code. Each call has its own
 * listener type and its own pair of view callbacks, and a successful login hands the access token
 * and version string to the view. The presenter keeps no state between the two calls and does not
 * enforce their order.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.ILoginBySMSModel;
import com.ixrelor.timesharinglease.model.impl.LoginBySMSModel;
import com.ixrelor.timesharinglease.presenter.ILoginBySMSPresenter;
import com.ixrelor.timesharinglease.view.ILoginBySMSView;

/**
 * 手机号登陆
 */
public class LoginBySMSPresenter implements ILoginBySMSPresenter {
    private ILoginBySMSModel model;
    private ILoginBySMSView view;
    private final Context context;

    public LoginBySMSPresenter(Context context, ILoginBySMSView view) {
        this.view = view;
        this.context = context;
        model = new LoginBySMSModel();
    }

    @Override
    public void sendSMS(String mobile) {
        model.sendSMS(context, mobile, new ILoginBySMSModel.OnSendSMSListener() {
            @Override
            public void onSendFaild(String error) {
                // The model's onSendFaild maps to the view's onSendFail.
                view.onSendFail(error);
            }

            @Override
            public void onSendSuccess() {
                view.onSendSuccess();
            }
        });
    }

    @Override
    public void loginBySMS(String mobile, String checkCode) {
        model.login(context, mobile, checkCode, new ILoginBySMSModel.OnLoginListener() {
            @Override
            public void onLoginFail(String error) {
                view.onLoginFail(error);
            }

            @Override
            public void onLoginSuccess(String access_token, String version) {
                view.onLoginSuccess(access_token, version);
            }
        });
    }
}
