/*
 * Reports the verification code request outcome; only failure carries a message.
 */
package com.ixrelor.timesharinglease.view;

public interface IVerificationCodeView {

    void onVerificationCodeSuccess();

    void onVerificationCodeFail(String message);
}
