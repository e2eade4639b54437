/*
 * Reports the outcome of a driver licence operation; success carries no data.
 */
package com.ixrelor.timesharinglease.view;

public interface IDriverLicenseView {

    void onDriverLicenseSuccess();

    void onDriverLicenseFail(String message);
}
