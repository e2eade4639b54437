/*
 * Reports an insurance insert outcome; only the failure callback carries a message text.
 */
package com.ixrelor.timesharinglease.view;

public interface InsuranceInsertView {
    void onInsuranceInsertSuccess();
    void onInsuranceInsertFaild(String message);
}
