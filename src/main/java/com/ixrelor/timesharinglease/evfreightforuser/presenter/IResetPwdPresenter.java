/*
 * Presenter contract that resets a password from a phone number, a new password and a code.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IResetPwdPresenter {
    void  resetPwd(String phoneNumber,String newPassword,String code);
}
