/*
 * Covers registering, which yields a token and user id, and creating a user, each with its own
 * failure callback.
 */
package com.ixrelor.timesharinglease.view;

public interface IRegisterView {

    void onRegisterSuccess(String token, String userId);

    void onRegisterFail(String message);

    void onCreateUserSuccess();

    void onCreateUserFail(String message);
}
