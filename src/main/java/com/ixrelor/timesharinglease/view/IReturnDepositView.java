/*
 * Reports a deposit return outcome, using the same two callbacks as IDepositView declares.
 */
package com.ixrelor.timesharinglease.view;

public interface IReturnDepositView {

    void onReturnDepositSuccess();

    void onReturnDepositFail(String message);
}
