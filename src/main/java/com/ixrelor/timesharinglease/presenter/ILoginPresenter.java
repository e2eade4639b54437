/*
 * Declares username and password login, with no token passed.
 */
package com.ixrelor.timesharinglease.presenter;

public interface ILoginPresenter {
    void login(String username,String password);
}
