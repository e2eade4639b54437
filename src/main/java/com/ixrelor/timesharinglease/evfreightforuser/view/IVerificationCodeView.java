/*
 * Tells the screen whether requesting a verification code succeeded, or why it failed.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface IVerificationCodeView {

    void onVerificationCodeSuccess();


    void onVerificationCodeFail(String errorMsg);
}
