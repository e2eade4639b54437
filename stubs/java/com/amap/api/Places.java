/*
 * Part of the AMap stand-ins (not an AMap class): the small place list places.txt beside it, which
 * the AMapLocation stand-in reads its address from (nearest place) and the Inputtips stand-in searches.
 */
package com.amap.api;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Places {
    public static final class Place {
        public final String name, province, city, district, address;
        public final LatLng point;

        Place(String[] f) {
            name = f[0];
            province = f[1];
            city = f[2];
            district = f[3];
            address = f[4];
            point = new LatLng(Double.parseDouble(f[5]), Double.parseDouble(f[6]));
        }
    }

    /** Lines: name, province, city, district, address, latitude, longitude (tab-separated); '#' starts a comment. */
    public static final List<Place> ALL = new ArrayList<>();

    static {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                Places.class.getResourceAsStream("places.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) {
                    ALL.add(new Place(line.split("\t")));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Places() {
    }

    public static Place nearest(LatLng point) {
        Place best = null;
        for (Place p : ALL) {
            if (best == null || AMapUtils.calculateLineDistance(point, p.point) < AMapUtils.calculateLineDistance(point, best.point)) {
                best = p;
            }
        }
        return best;
    }
}
