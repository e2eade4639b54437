/*
 * Requests a verification code for a phone number through ResetPwdVerificationCodeModel and relays
 * success or the failure message to the view. Like its registration counterpart, it keeps no
 * context and takes only the view in its constructor.
 */
package com.ixrelor.timesharinglease.presenter.impl;

import com.ixrelor.timesharinglease.model.IVerificationCodeModel;
import com.ixrelor.timesharinglease.model.impl.ResetPwdVerificationCodeModel;
import com.ixrelor.timesharinglease.presenter.IVerificationCodePresenter;
import com.ixrelor.timesharinglease.view.IVerificationCodeView;

public class ResetPwdVerificationCodePresenter implements IVerificationCodePresenter {
    private IVerificationCodeView view;
    private IVerificationCodeModel model;

    public ResetPwdVerificationCodePresenter(IVerificationCodeView view) {
        this.view = view;
        // The only difference from RegisterVerificationCodePresenter is which model class gets
        // built here. The view interface and the flow are the same.
        model = new ResetPwdVerificationCodeModel();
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
