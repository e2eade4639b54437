/*
 * Reports a password reset outcome; only failure carries a message.
 */
package com.ixrelor.timesharinglease.view;

public interface IResetPwdView {

    void onResetPwdSuccess();

    void onResetPwdFail(String message);
}
