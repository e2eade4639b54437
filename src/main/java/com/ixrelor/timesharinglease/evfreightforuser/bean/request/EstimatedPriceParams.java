/*
 * Request body for a price estimate: city and vehicleStyleId strings plus a numeric distance.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.request;

/**
 * 预估费用请求参数（distance 公里）
 */
public class EstimatedPriceParams {

    private String city;
    private String vehicleStyleId;
    /**
     * A primitive double, so a distance that was never set reads 0.0 rather than null.
     */
    private double distance;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getVehicleStyleId() {
        return vehicleStyleId;
    }

    public void setVehicleStyleId(String vehicleStyleId) {
        this.vehicleStyleId = vehicleStyleId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
