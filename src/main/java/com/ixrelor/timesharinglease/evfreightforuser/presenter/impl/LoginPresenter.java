/*
 * Sends the login credentials to LoginModel and forwards the outcome to the view. On success the
 * view receives both the token and the userId from the model.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightforuser.model.ILoginModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.LoginModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.ILoginPresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.ILoginView;

public class LoginPresenter implements ILoginPresenter {
    private Context context;
    private ILoginView view;
    private ILoginModel model;

    public LoginPresenter(Context context, ILoginView view) {
        this.context = context;
        this.view = view;
        model = new LoginModel();
    }

    @Override
    public void login(String username, String password) {
        // The username and password go to the model unchanged, along with the stored context.
        model.login(context, username, password, new ILoginModel.OnLoginListener() {
            @Override
            public void onLoginFail(String errorMessage) {
                view.onLoginFail(errorMessage);
            }

            @Override
            public void onLoginSuccess(String token, String userId) {
                // Other calls here take the token and userId, so the view receives them here.
                view.onLoginSuccess(token, userId);
            }
        });
    }
}
