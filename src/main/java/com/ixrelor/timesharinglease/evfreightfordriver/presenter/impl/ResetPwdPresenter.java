/*
 * Drives a two-step password reset: first it asks for a verification code by phone number, then it
 * submits a prepared request body with the reset details. Both steps go through one model built in
 * the constructor, and each maps the model's success and error callbacks onto the view. The
 * presenter does not enforce that the code is requested before the reset is sent; that order is
 * left to the view.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter.impl;

import android.content.Context;

import com.ixrelor.timesharinglease.evfreightfordriver.model.IResetPwdModel;
import com.ixrelor.timesharinglease.evfreightfordriver.model.impl.ResetPasswordModel;
import com.ixrelor.timesharinglease.evfreightfordriver.presenter.IResetPwdPresenter;
import com.ixrelor.timesharinglease.evfreightfordriver.view.IResetPwdView;

import okhttp3.RequestBody;

public class ResetPwdPresenter implements IResetPwdPresenter {
    private Context context;
    private IResetPwdView resetPwdView;
    private final IResetPwdModel resetPwdModel;

    public ResetPwdPresenter(Context context, IResetPwdView resetPwdView) {
        this.context = context;
        this.resetPwdView = resetPwdView;
        resetPwdModel = new ResetPasswordModel();
    }

    @Override
    public void getVerificationCode(String phone) {
        // The code request takes no Context and no token, only the phone number, which is passed
        // on without any format check.
        resetPwdModel.getVerificationCode(phone, new IResetPwdModel.OnGetVerificationCodeCallBackListener() {
            @Override
            public void onGetVerificationCodeSuccess() {
                resetPwdView.onGetVerificationCodeSuccess();
            }

            @Override
            public void onGetVerificationCodeError(String error) {
                resetPwdView.onGetVerificationCodeFail(error);
            }
        });
    }

    @Override
    public void doResetPassword(Context context, RequestBody requestBody) {
        // This uses the context argument of the method, not the field, so the field set in the
        // constructor plays no part in the reset call.
        resetPwdModel.doResetPassword(context, requestBody, new IResetPwdModel.OnResetPwdCallBackListener() {
            @Override
            public void onResetPwdSuccess() {
                resetPwdView.onResetPwdSuccess();
            }

            @Override
            public void onResetPwdError(String error) {
                resetPwdView.onResetPwdFail(error);
            }
        });
    }
}
