/*
 * Bundles the licence details and three photo fields submitted for a driver licence; every field
 * is a plain value with a getter and setter, and nothing is checked or derived.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 驾照信息提交请求参数
 */
public class DriverLicenseParams {

    /**
     * The user id is a long here, while FaceCertParams and UploadPerInfoParams hold their userId
     * as a String, so callers filling both must convert between the two types.
     */
    private long userId;
    private String userName;
    /**
     * Licence type and number are strings, so leading zeros or letters in them are kept exactly as
     * entered.
     */
    private String driverType;
    private String driverCode;
    private String archiveCode;
    /**
     * Issue and expiry dates are free-form strings; no date parsing, and no check that one comes
     * before the other, happens in this class.
     */
    private String issuedDate;
    private String expireDate;
    /**
     * The three photo fields are strings only, so this class carries no image bytes.
     */
    private String drivingLicenseFrontUrl;
    private String drivingLicenseBackUrl;
    private String handDriverUrl;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }

    public String getArchiveCode() {
        return archiveCode;
    }

    public void setArchiveCode(String archiveCode) {
        this.archiveCode = archiveCode;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getDrivingLicenseFrontUrl() {
        return drivingLicenseFrontUrl;
    }

    public void setDrivingLicenseFrontUrl(String drivingLicenseFrontUrl) {
        this.drivingLicenseFrontUrl = drivingLicenseFrontUrl;
    }

    public String getDrivingLicenseBackUrl() {
        return drivingLicenseBackUrl;
    }

    public void setDrivingLicenseBackUrl(String drivingLicenseBackUrl) {
        this.drivingLicenseBackUrl = drivingLicenseBackUrl;
    }

    public String getHandDriverUrl() {
        return handDriverUrl;
    }

    public void setHandDriverUrl(String handDriverUrl) {
        this.handDriverUrl = handDriverUrl;
    }
}
