/*
 * Declares fetching license info using only a token.
 */
package com.ixrelor.timesharinglease.presenter;

public interface ILicensePresenter {
    void getLicenseInfo(String token);
}
