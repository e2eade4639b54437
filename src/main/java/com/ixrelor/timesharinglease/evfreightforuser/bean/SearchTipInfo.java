/*
 * Serializable holder for one search suggestion: a name, an address string and a coordinate pair,
 * set and read through plain accessors.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean;

import java.io.Serializable;

/**
 * 搜索提示（地址、网点）：名称、所在区域或地址和坐标
 */
public class SearchTipInfo implements Serializable {

    private String name;
    private String address;
    /**
     * These are primitive doubles, so a tip whose coordinates were never set reads 0.0 rather than
     * null.
     */
    private double latitude;
    private double longitude;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
