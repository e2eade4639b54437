/*
 * Stand-in for AMap's Inputtips (com.amap.api.services.help; the real one asks AMap's servers):
 * searches the stand-ins' place list (com.amap.api.Places) for places whose name or address holds
 * the keyword, inside the query's city when it is limited, and answers on the main thread with
 * AMap's codes: 1000 for success, 1901 (invalid parameter) for an empty keyword.
 */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.Places;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = new ArrayList<>();
        String city = query.city;
        for (Places.Place p : Places.ALL) {
            boolean inCity = city.isEmpty() || p.city.startsWith(city) || city.startsWith(p.city);
            if (!query.keyword.isEmpty() && (p.name.contains(query.keyword) || p.address.contains(query.keyword))
                    && (inCity || !query.cityLimit)) {
                tips.add(new Tip(p.name, p.city + p.district, new LatLonPoint(p.point.latitude, p.point.longitude)));
            }
        }
        final int rCode = query.keyword.isEmpty() ? 1901 : 1000;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, rCode);
            }
        });
    }
}
