/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps): a move of the camera, made by
 * CameraUpdateFactory and applied by AMap.moveCamera/animateCamera with the view's size.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
