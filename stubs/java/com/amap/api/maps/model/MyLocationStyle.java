/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model): how the "my location" layer locates
 * (type, interval). The stand-in map draws no location dot, so colours and icon change nothing.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Locate once, camera stays. */
    public static final int LOCATION_TYPE_SHOW = 0;
    /** Locate at the interval, camera follows. */
    public static final int LOCATION_TYPE_FOLLOW = 2;

    private int myLocationType = LOCATION_TYPE_FOLLOW;
    private long interval = 1000;

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public int getMyLocationType() {
        return myLocationType;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }
}
