/*
 * Presenter that passes the username and password to a LoginModel built in its constructor. It
 * reports back to the login view with an error string on failure, or with the token and phone
 * number on success.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.ILoginModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.LoginModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.ILoginPresenter;
import com.ixrelor.timesharinglease.view.ILoginView;

/**
 * 登陆
 */


public class LoginPresenter implements ILoginPresenter {
    private Context context;
    private ILoginView loginView;
    private final ILoginModel loginModel;

    public LoginPresenter(Context context, ILoginView loginView) {
        this.context = context;
        this.loginView = loginView;
        loginModel = new LoginModel();
    }

    @Override
    public void doLogin(String username, String password) {
        loginModel.doLogin(context, username, password, new ILoginModel.OnLoginCallBackListener() {
            @Override
            public void onLoginError(String error) {
                loginView.onLoginFail(error);
            }

            @Override
            public void onLoginSuccess(String token, String phoneNo) {
                // The token and phone number go straight from the model to the view; this
                // presenter keeps neither.
                loginView.onLoginSuccess(token, phoneNo);
            }
        });
    }
}
