/*
 * Declares loading person info using only a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IPersonCenterPresenter {
    void getPersonInfo(String token);
}
