/*
 * Mutable holder that pairs a city with a vehicle style id as two request strings; nothing
 * validates them, so each stays null until its setter is called.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.request;

public class ChargesParams {
    private String city;
    private String vehicleStyleId;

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
}
