/*
 * Requests a verification code for resetting a password and passes the outcome to an
 * IVerificationCodeView. The constructor creates a ResetPwdVerificationCodeModel, and
 * getVerificationCode calls it with the phone number and a listener that relays the error text or
 * a bare success to the view.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter.impl;

import com.ixrelor.timesharinglease.evfreightforuser.model.IVerificationCodeModel;
import com.ixrelor.timesharinglease.evfreightforuser.model.impl.ResetPwdVerificationCodeModel;
import com.ixrelor.timesharinglease.evfreightforuser.presenter.IVerificationCodePresenter;
import com.ixrelor.timesharinglease.evfreightforuser.view.IVerificationCodeView;

public class ResetPwdVerificationCodePresenter implements IVerificationCodePresenter {

    private IVerificationCodeView view;
    private IVerificationCodeModel model;

    /**
     * 构造函数
     * @param view 视图接口
     */
    public ResetPwdVerificationCodePresenter(IVerificationCodeView view) {
        this.view = view;
        // Only this model choice separates the class from RegisterVerificationCodePresenter; both
        // use the same view and presenter interfaces, so a screen can take either one.
        model = new ResetPwdVerificationCodeModel();
    }

    /**
     * 获取验证码
     * @param accountNumber  用户的手机号
     */
    @Override
    public void getVerificationCode(String accountNumber) {
        model.getVerificationCode(accountNumber, new IVerificationCodeModel.OnVerificationCodeListener() {
            /**
             * 获取验证码错误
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
