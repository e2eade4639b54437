/*
 * Declares a password reset from phone, verification code and password.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IResetPwdPresenter {
    void resetPwd(String phone, String verificationCode, String pwd);
}
