/*
 * Receives the new user's id and phone, or a registration failure message.
 */
package com.ixrelor.timesharinglease.evfreightforuser.view;

public interface IRegisterView {

    void onRegisterSuccess(String userId, String phone);

    void onRegisterFail(String errorMsg);
}
