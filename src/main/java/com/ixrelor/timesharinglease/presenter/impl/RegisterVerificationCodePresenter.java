/*
 * Requests a verification code for a phone number through RegisterVerificationCodeModel and relays
 * success or the failure message to the view. No context is kept or passed on, and the view is the
 * only argument the constructor takes.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import com.ixrelor.timesharinglease.model.IVerificationCodeModel;
import com.ixrelor.timesharinglease.model.impl.RegisterVerificationCodeModel;
import com.ixrelor.timesharinglease.presenter.IVerificationCodePresenter;
import com.ixrelor.timesharinglease.view.IVerificationCodeView;

public class RegisterVerificationCodePresenter implements IVerificationCodePresenter {
    private IVerificationCodeView view;
    private IVerificationCodeModel model;

    public RegisterVerificationCodePresenter(IVerificationCodeView view) {
        this.view = view;
        // This model choice is the only difference from ResetPwdVerificationCodePresenter. Both
        // implement the same presenter interface and report to the same view interface.
        model = new RegisterVerificationCodeModel();
    }

    @Override
    public void getVerificationCode(String phone) {
        // The phone string goes to the model unchanged, and success carries no data back to the
        // view.
        model.getVerificationCode(phone, new IVerificationCodeModel.OnVerificationCodeListener() {
            @Override
            public void onVerificationCodeFail(String msg) {
                view.onVerificationCodeFail(msg);
            }

            @Override
            public void onVerificationCodeSuccess() {
                view.onVerificationCodeSuccess();
            }
        });
    }
}
