/*
 * Declares a single driver score check that takes only a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IDriverScoreCheckPresenter {
    void driverScoreCheck(String token);
}
