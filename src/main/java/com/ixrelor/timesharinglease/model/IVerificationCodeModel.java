/*
 * Contract for requesting a verification code for a phone number, reported as success or a failure
 * message.
 */
package com.ixrelor.timesharinglease.model;

public interface IVerificationCodeModel {

    void getVerificationCode(String phone, OnVerificationCodeListener listener);

    interface OnVerificationCodeListener {

        void onVerificationCodeSuccess();

        void onVerificationCodeFail(String message);
    }
}
