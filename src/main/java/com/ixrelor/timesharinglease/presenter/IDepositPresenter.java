/*
 * Declares getting and returning deposit info, each keyed by a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IDepositPresenter {
    void getDepositInfo(String token);
    void returnDepositInfo(String token);
}
