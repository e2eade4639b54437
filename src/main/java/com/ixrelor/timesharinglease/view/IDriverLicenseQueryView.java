/*
 * Delivers a queried driver licence data bean on success, or a message when the query fails.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.DriverLicenseQueryInfo;

public interface IDriverLicenseQueryView {

    void onGetDriverLicenseSuccess(DriverLicenseQueryInfo.DataBean data);

    void onGetDriverLicenseFail(String message);
}
