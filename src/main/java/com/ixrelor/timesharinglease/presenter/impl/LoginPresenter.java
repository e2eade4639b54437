/*
 * Logs in with a username and password through a LoginModel and passes the result to the view. On
 * failure the view gets an error string; on success it gets the access token and version string.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.ILoginModel;
import com.ixrelor.timesharinglease.model.impl.LoginModel;
import com.ixrelor.timesharinglease.presenter.ILoginPresenter;
import com.ixrelor.timesharinglease.view.ILoginView;

public class LoginPresenter implements ILoginPresenter {
    private ILoginModel model;
    private ILoginView view;
    private Context context;

    public LoginPresenter(Context context, ILoginView view) {
        this.context = context;
        this.view = view;
        model = new LoginModel();
    }

    @Override
    public void login(String username, String password) {
        // The credentials are handed to the model as given. The presenter keeps neither them nor
        // the returned token in its fields.
        model.login(context, username, password, new ILoginModel.OnLoginListener() {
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
