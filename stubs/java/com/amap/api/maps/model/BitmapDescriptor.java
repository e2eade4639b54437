/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model): an icon handle; the stand-in map
 * draws no icons, so it holds nothing.
 */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
