/*
 * Declares creating a user by phone, and registering with password and code.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IRegisterPresenter {
    void createUser(String phone);
    void register(String phone, String password, String verificationCode);
}
