/*
 * Stand-in for AMap's MarkerOptions (com.amap.api.maps.model): the position of a marker to add. The
 * stand-in map draws no markers, so icon and anchor change nothing.
 */
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        return this;
    }
}
