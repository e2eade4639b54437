/*
 * Declares requesting a verification code for one phone number.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IVerificationCodePresenter {
    void getVerificationCode(String phone);
}
