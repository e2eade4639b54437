/*
 * Stand-in for AMap's Projection (com.amap.api.maps): screen point <-> LatLng by plain Web Mercator
 * math at the camera's zoom (256 px world at zoom 0), the camera target at the view's centre.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition c = map.camera;
        double scale = 256 * Math.pow(2, c.zoom);
        return new Point(
                (int) Math.round((x(latLng.longitude) - x(c.target.longitude)) * scale + map.view.getWidth() / 2.0),
                (int) Math.round((y(latLng.latitude) - y(c.target.latitude)) * scale + map.view.getHeight() / 2.0));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition c = map.camera;
        double scale = 256 * Math.pow(2, c.zoom);
        return new LatLng(latitude(y(c.target.latitude) + (point.y - map.view.getHeight() / 2.0) / scale),
                longitude(x(c.target.longitude) + (point.x - map.view.getWidth() / 2.0) / scale));
    }

    /** World x in [0, 1) from the west edge. */
    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    /** World y in [0, 1] from the north edge (latitudes beyond ±85.05° are clipped). */
    static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
