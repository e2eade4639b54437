/*
 * Submits personFileNo, certificationNo, car and policeNo with the token, then passes the
 * RealNameLicenseInfo DataBean or a failure message to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.RealNameLicenseInfo;

public interface IRealNameLicenseModel {

    void realNameLicense(Context context, String token, String personFileNo, String certificationNo,
                         String car, String policeNo,OnRealNameLicenseListener listener);

    interface OnRealNameLicenseListener{

        void OnRealNameLicenseSuccess(RealNameLicenseInfo.DataBean data);

        void onRealNameLicenseFail(String msg);
    }
}
