/*
 * Receives the logged-in user's id and phone, or a failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface ILoginView {

    void onLoginSuccess(String userId, String phone);

    void onLoginFail(String errorMsg);

}
