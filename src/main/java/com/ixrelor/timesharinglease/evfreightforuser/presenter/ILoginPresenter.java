/*
 * Presenter contract that starts a login with a username and password.
 */
package com.ixrelor.timesharinglease.evfreightforuser.presenter;

public interface ILoginPresenter {
    void login(String username,String password);
}
