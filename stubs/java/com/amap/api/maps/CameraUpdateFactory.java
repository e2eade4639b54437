/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps): zoom, recentre, and fit bounds into
 * the view with plain Web Mercator math (256 px world at zoom 0).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, zoom));
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(target, from.zoom));
    }

    /** Centres the bounds and takes the largest zoom at which they fit inside the view less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((from, w, h) -> {
            double x1 = Projection.x(bounds.southwest.longitude), x2 = Projection.x(bounds.northeast.longitude);
            double y1 = Projection.y(bounds.northeast.latitude), y2 = Projection.y(bounds.southwest.latitude);
            LatLng centre = new LatLng(Projection.latitude((y1 + y2) / 2), Projection.longitude((x1 + x2) / 2));
            double fit = Math.min((w - 2 * padding) / (x2 - x1), (h - 2 * padding) / (y2 - y1));
            return new CameraPosition(centre, fit > 0 ? (float) (Math.log(fit / 256) / Math.log(2)) : from.zoom);
        });
    }
}
