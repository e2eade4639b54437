/*
 * Request body shared by several vehicle actions, holding an order id, a vehicle id, a return code
 * and the current position. Any field a caller leaves unset stays 0 or null.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 车辆操作（寻车、开关门、还车）请求参数
 */
public class ReturnCarParams {

    /**
     * The order id is a long here, while CreateOrderInfo returns shortRentOrderId as a String, so
     * that value must be parsed before it is set here.
     */
    private long shortRentOrderId;
    private long vehicleId;
    private String returnCode;
    /**
     * Latitude and longitude are doubles here, whereas SearchNetworkListParams carries its
     * coordinates as strings.
     */
    private double latitude;
    private double longitude;

    public long getShortRentOrderId() {
        return shortRentOrderId;
    }

    public void setShortRentOrderId(long shortRentOrderId) {
        this.shortRentOrderId = shortRentOrderId;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
