/*
 * Reports a login outcome; success yields a token and a user id.
 */
package com.ixrelor.timesharinglease.view;

public interface ILoginView {

    void onLoginSuccess(String token, String userId);

    void onLoginFail(String message);
}
