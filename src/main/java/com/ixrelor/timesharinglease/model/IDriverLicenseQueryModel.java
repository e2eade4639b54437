/*
 * Queries a driver-license result by license file number and certification number, then delivers
 * the response DataBean or a failure message to OnGetDriverLicenseListener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.DriverLicenseQueryInfo;

public interface IDriverLicenseQueryModel {

    void getDriverLicenseResult(Context context, String token, String licenseFileNo, String certificationNo,
                                OnGetDriverLicenseListener listener);


    interface OnGetDriverLicenseListener{

        void OnGetDriverLicenseSuccess(DriverLicenseQueryInfo.DataBean data);

        void OnGetDriverLicenseFail(String msg);
    }
}
