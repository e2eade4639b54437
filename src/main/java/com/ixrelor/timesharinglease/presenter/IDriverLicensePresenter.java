/*
 * Declares adding a driver license from owner id, dates, number, name, sex and two images, and
 * updating its image.
 */
package com.ixrelor.timesharinglease.presenter;

public interface IDriverLicensePresenter {
    void addDriverLicense(String token, long ownerId, String endDate, String no, String startType,
                          String name, String sex, String startDate, String img, String reverse_img);
    void updateDriverLicense(String token, long driverLicId, String img);
}
