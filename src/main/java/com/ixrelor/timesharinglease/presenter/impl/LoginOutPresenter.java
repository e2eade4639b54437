/*
 * Logs out the holder of a token by passing it, with the stored context, to a LoginOutModel, then
 * relays the model's error string or plain success to the view.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.ILoginOutModel;
import com.ixrelor.timesharinglease.model.impl.LoginOutModel;
import com.ixrelor.timesharinglease.presenter.ILoginOutPresenter;
import com.ixrelor.timesharinglease.view.ILoginOutView;

public class LoginOutPresenter implements ILoginOutPresenter {
    private final ILoginOutModel model;
    private ILoginOutView view;
    private Context context;

    public LoginOutPresenter(Context context, ILoginOutView view) {
        // The model is created before view and context are assigned. The order does not matter,
        // because the model only receives the context when loginOut is called.
        model = new LoginOutModel();
        this.view = view;
        this.context = context;
    }

    @Override
    public void loginOut(String token) {
        model.loginOut(context, token, new ILoginOutModel.OnLoginOutListener() {
            @Override
            public void onLoginOutFail(String error) {
                view.onLoginOutFail(error);
            }

            @Override
            public void onLoginOutSuccess() {
                view.onLoginOutSuccess();
            }
        });
    }
}
