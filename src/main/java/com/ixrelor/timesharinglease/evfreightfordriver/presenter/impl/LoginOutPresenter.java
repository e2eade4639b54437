/*
 * Presenter that logs the driver out. It passes the token to a LoginOutModel built in its
 * constructor and relays the result to the logout view: an error string on failure or a success
 * call with no data.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.ILoginOutModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.LoginOutModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.ILoginOutPresenter;
import com.ixrelor.timesharinglease.view.ILoginOutView;

/**
 * 退出
 */

public class LoginOutPresenter implements ILoginOutPresenter {
    private Context context;
    private ILoginOutView loginOutView;
    private final ILoginOutModel loginOutModel;

    public LoginOutPresenter(Context context, ILoginOutView loginOutView) {
        this.loginOutView = loginOutView;
        this.context = context;
        loginOutModel = new LoginOutModel();
    }

    /**
     * 退出接口
     *
     * @param token
     */
    @Override
    public void doLoginOut(String token) {
        // The outcome reaches the view only through this listener; nothing is returned or stored
        // here.
        loginOutModel.doLoginOut(context, token, new ILoginOutModel.OnLoginOutCallBackListener() {
            @Override
            public void onLoginOutError(String error) {
                loginOutView.onLoginOutFail(error);
            }

            @Override
            public void onLoginOutSuccess() {
                loginOutView.onLoginOutSuccess();
            }
        });

    }
}
