/*
 * Reports the outcome of the login-out request; only failure carries a message.
 */
package com.ixrelor.timesharinglease.view;

public interface ILoginOutView {

    void onLoginOutSuccess();

    void onLoginOutFail(String message);
}
