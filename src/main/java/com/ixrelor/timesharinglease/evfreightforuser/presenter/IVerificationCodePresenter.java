/*
 * Presenter contract that requests a verification code for a mobile number.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IVerificationCodePresenter {
    void getVerificationCode(String mobile);
}
