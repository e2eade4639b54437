/*
 * Covers sending and logging in by SMS; login success returns a token and user id.
 */
package com.ixrelor.timesharinglease.view;

public interface ILoginBySMSView {

    void onSendSuccess();

    void onSendFail(String message);

    void onLoginSuccess(String token, String userId);

    void onLoginFail(String message);
}
