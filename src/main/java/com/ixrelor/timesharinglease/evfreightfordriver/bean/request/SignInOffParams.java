/*
 * Mutable request body for one clock-in or clock-out record. It holds a type code, the position as
 * latitude and longitude strings, an address text and a photo value. Every field is a String and
 * stays null until its setter runs, and the class checks none of them.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 司机签到签退请求参数
 */
public class SignInOffParams {

    /**
     * Type code held as text; this class does not limit which values it may take.
     */
    private String clickCardTypeCode;
    /**
     * Coordinates are kept as Strings, so the caller converts the numeric position and picks any
     * precision before setting them.
     */
    private String latitude;
    private String longitude;
    private String driverSignAddress;
    private String takePhotoClickCard;

    public String getClickCardTypeCode() {
        return clickCardTypeCode;
    }

    public void setClickCardTypeCode(String clickCardTypeCode) {
        this.clickCardTypeCode = clickCardTypeCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDriverSignAddress() {
        return driverSignAddress;
    }

    public void setDriverSignAddress(String driverSignAddress) {
        this.driverSignAddress = driverSignAddress;
    }

    public String getTakePhotoClickCard() {
        return takePhotoClickCard;
    }

    public void setTakePhotoClickCard(String takePhotoClickCard) {
        this.takePhotoClickCard = takePhotoClickCard;
    }
}
