/*
 * Stand-in for AMap's UiSettings (com.amap.api.maps): the stand-in map shows no controls, so the
 * switches the app sets change nothing.
 */
package com.amap.api.maps;

public class UiSettings {
    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
