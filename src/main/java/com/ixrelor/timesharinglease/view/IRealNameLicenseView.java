/*
 * Delivers real-name licence data on success, or a message when the request fails.
 */
package com.ixrelor.timesharinglease.view;

import com.ixrelor.timesharinglease.bean.response.RealNameLicenseInfo;

public interface IRealNameLicenseView {

    void OnRealNameLicenseSuccess(RealNameLicenseInfo.DataBean dataBean);
    void onRealNameLicenseFail(String message);

}
