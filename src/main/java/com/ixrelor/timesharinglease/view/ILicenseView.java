/*
 * Delivers licence data on success, or a message explaining the failure.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.LicenseInfo;

public interface ILicenseView {

    void onGetLicenseSuccess(LicenseInfo.DataBean data);

    void onGetLicenseFail(String message);
}
