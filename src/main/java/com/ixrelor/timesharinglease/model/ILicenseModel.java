/*
 * Fetches license information for the given token and passes the LicenseInfo DataBean, or a
 * failure message, to the listener.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

import com.ixrelor.timesharinglease.bean.response.LicenseInfo;

public interface ILicenseModel {

    void getLicenseInfo(Context context,String token,OnGetLicenseListener listener);

    interface OnGetLicenseListener{

        void onGetLicenseSuccess(LicenseInfo.DataBean data);

        void onGetLicenseFail(String msg);
    }
}
