/*
 * Handles two separate requests through one model and relays each result to one view: register and
 * createUser. register sends the mobile number, password and captcha with the stored context, and
 * on success passes back a token and a user id. createUser takes a token, passes no context, and
 * reports either plain success or a failure message.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.model.IRegisterModel;
import com.ixrelor.timesharinglease.model.impl.RegisterModel;
import com.ixrelor.timesharinglease.presenter.IRegisterPresenter;
import com.ixrelor.timesharinglease.view.IRegisterView;

public class RegisterPresenter implements IRegisterPresenter {

    private Context context;
    private IRegisterView view;

    /**
     * Shared by both requests and created once in the constructor.
     */
    private IRegisterModel model;

    public RegisterPresenter(Context context, IRegisterView view) {
        this.context = context;
        this.view = view;
        model = new RegisterModel();
    }

    @Override
    public void register(String mobile, String loginPassword, String mobileCaptcha) {
        model.register(context, mobile, loginPassword, mobileCaptcha, new IRegisterModel.OnRegisterListener() {
            @Override
            public void onRegisterFail(String msg) {
                view.onRegisterFail(msg);

            }

            @Override
            public void onRegisterSuccess(String token, String userId) {
                // The token and user id from the model go to the view as given. This presenter
                // keeps neither of them.
                view.onRegisterSuccess(token, userId);
            }
        });
    }

    @Override
    public void createUser(String token) {
        // Unlike register, this call passes no context to the model, only the token and the
        // listener.
        model.createUser(token, new IRegisterModel.OnCreateUserListener() {
            @Override
            public void onCreateUserFail(String msg) {
                view.onCreateUserFail(msg);
            }

            @Override
            public void onCreateUserSuccess() {
                // Success carries no data, so the view learns only that the call succeeded.
                view.onCreateUserSuccess();
            }
        });
    }
}
