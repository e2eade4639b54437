/*
 * Declares a driver license lookup by token, name and number.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IDriverLicenseQueryPresenter {
    void getDriverLicense(String token, String name, String no);
}
