/*
 * Requests a registration verification code for a phone number and relays the result to an
 * IVerificationCodeView. The constructor builds a RegisterVerificationCodeModel, and
 * getVerificationCode hands it the number with a listener that forwards either the error text or a
 * bare success signal to the view.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import com.ixrelor.timesharinglease.evfreightforuser.model.IVerificationCodeModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.RegisterVerificationCodeModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IVerificationCodePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IVerificationCodeView;

public class RegisterVerificationCodePresenter implements IVerificationCodePresenter {

    private IVerificationCodeView view;
    private IVerificationCodeModel model;

    /**
     * 构造函数
     * @param view 视图接口
     */
    public RegisterVerificationCodePresenter(IVerificationCodeView view) {
        this.view = view;
        // Choosing this model is what makes the presenter the registration variant;
        // ResetPwdVerificationCodePresenter implements the same interfaces but builds a different
        // model.
        model = new RegisterVerificationCodeModel();
    }

    /**
     * 获取验证码
     * @param accountNumber 用户手机号码
     */
    @Override
    public void getVerificationCode(String accountNumber) {
        model.getVerificationCode(accountNumber, new IVerificationCodeModel.OnVerificationCodeListener() {
            /**
             * 获取验证码失败
             * @param error 错误信息
             */
            @Override
            public void onVerificationCodeFail(String error) {
                view.onVerificationCodeFail(error);
            }

            /**
             * 获取验证码成功
             */
            @Override
            public void onVerificationCodeSuccess() {
                view.onVerificationCodeSuccess();
            }
        });
    }
}
