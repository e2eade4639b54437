/*
 * Declares requesting a verification code for a telephone number without a Context or token, and
 * reports success or failure.
 */
package com.ixrelor.timesharinglease.evfreightforuser.model;

public interface IVerificationCodeModel {
    interface OnVerificationCodeListener {
        void onVerificationCodeSuccess();

        void onVerificationCodeFail(String msg);
    }

    void getVerificationCode(String telephone, OnVerificationCodeListener listener);
}
