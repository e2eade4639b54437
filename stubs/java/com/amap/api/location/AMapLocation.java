/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location): an android Location with AMap's error
 * code (0 = a fix) and the province/city/district/address of the nearest place in the stand-ins'
 * place list (com.amap.api.Places).
 */
package com.amap.api.location;

import android.location.Location;

import com.amap.api.Places;
import com.amap.api.maps.model.LatLng;

public class AMapLocation extends Location {
    private final int errorCode;
    private String province = "", city = "", district = "", address = "";

    public AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        Places.Place p = Places.nearest(new LatLng(fix.getLatitude(), fix.getLongitude()));
        province = p.province;
        city = p.city;
        district = p.district;
        address = (p.province.equals(p.city) ? "" : p.province) + p.city + p.address;
    }

    AMapLocation(int errorCode) {
        super("lbs");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
