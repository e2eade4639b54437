/*
 * Reports whether inserting a driver succeeded; only the failure callback carries a message
 * string.
 */
package com.ixrelor.timesharinglease.view;

public interface ICompanyInsertDriversView {
    void onInsertDriverSuccess();
    void onInsertDriverFail(String message);
}
