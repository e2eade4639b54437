/*
 * Declares a logout call that takes only a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface ILoginOutPresenter {
    void loginOut(String token);
}
