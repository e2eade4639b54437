/*
 * Presenter contract that registers with a mobile number, code and password, and also creates a
 * user.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface IRegisterPresenter {
    void register(String mobile, String code, String password);
    void createUser(String phoneNumber);
}
