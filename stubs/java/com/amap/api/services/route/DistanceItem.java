/*
 * Stand-in for AMap's DistanceItem (com.amap.api.services.route): the distance of one origin, in metres.
 */
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
