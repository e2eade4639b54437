/*
 * Contract for logging the driver out with the session token.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.presenter;

/**
 * 登出
 */


public interface ILoginOutPresenter {

    void doLoginOut(String token);
}
