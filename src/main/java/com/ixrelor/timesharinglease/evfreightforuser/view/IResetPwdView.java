/*
 * Tells the screen whether the password reset succeeded, with a message on failure.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface IResetPwdView {

    void onResetPwdSuccess();

    void onResetPwdFail(String errorMsg);
}
