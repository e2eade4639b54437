/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api.location): which providers the client
 * reads (mode), how often (interval, ms) and whether only once.
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    /** Hight_Accuracy reads GPS and network, Battery_Saving network only, Device_Sensors GPS only. */
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    long interval = 2000;
    boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.mode = mode;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }
}
