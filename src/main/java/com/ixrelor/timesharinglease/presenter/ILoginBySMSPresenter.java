/*
 * Declares sending an SMS to a phone, and logging in with phone and code.
 */
package com.ixrelor.timesharinglease.presenter;

public interface ILoginBySMSPresenter {
    void sendSMS(String phone);
    void loginBySMS(String phone, String verificationCode);
}
