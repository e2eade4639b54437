/*
 * Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model): hands out icon handles for
 * the stand-in map, which draws no icons.
 */
package com.amap.api.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor();
    }
}
