/*
 * Adds a driver's license from individual text fields, or updates it with a license file URL,
 * keyed by driverId and token. Both calls report through the same OnDriverLicenseListener, so its
 * success and failure callbacks do not say which operation finished.
 */
package com.ixrelor.timesharinglease.model;

import android.content.Context;

public interface IDriverLicenseModel {

    void addDriverLicense(Context context,String token,long driverId, String name, String id,String sex,
                          String country,String validstart,String validend, String firstGetTime,
                          String classes, OnDriverLicenseListener listener);

    void updateDriverLicense(Context context, String token,long driverId,String driverLicenseUrl, OnDriverLicenseListener listener);

    interface OnDriverLicenseListener{

        void onDriverLicenseSuccess();

        void onDriverLicenseFail(String msg);

    }
}
