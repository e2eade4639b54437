/*
 * Declares real-name license submission with ID number, name and two image URLs.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IRealNameLicensePresenter {
    void realNameLicense(String token, String idNo, String name, String licenseUrl, String businessLicenseUrl);
}
