/*
 * Two success/failure pairs: one for requesting the code, one for the reset itself.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.view;

/**
 * 找回密码：验证码申请及重置密码
 */
public interface IResetPwdView {

    void onGetVerificationCodeSuccess();

    void onGetVerificationCodeFail(String message);

    void onResetPwdSuccess();

    void onResetPwdFail(String message);
}
