/*
 * Mutable request body for one position report. It carries two source codes, a driver id, and
 * latitude and longitude, all kept as Strings and null until set.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 司机定位上传请求参数
 */
public class UploadLocationParams {

    /**
     * dataSourceCode and mapSource are independent strings, and nothing here links or checks them.
     */
    private String dataSourceCode;
    private String mapSource;
    private String driverId;
    /**
     * Latitude and longitude are strings, so the caller converts from the numeric location before
     * setting them.
     */
    private String latitude;
    private String longitude;

    public String getDataSourceCode() {
        return dataSourceCode;
    }

    public void setDataSourceCode(String dataSourceCode) {
        this.dataSourceCode = dataSourceCode;
    }

    public String getMapSource() {
        return mapSource;
    }

    public void setMapSource(String mapSource) {
        this.mapSource = mapSource;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
