/*
 * Implements ClusterItem by storing the four values given to the constructor; with no setters, the
 * fields are never reassigned.
 */
package com.ixrelor.timesharinglease.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 网点：坐标、可用车辆数、网点 id 和名称
 */
public class ClusterItemImp implements ClusterItem {

    private LatLng latLng;
    private int carNum;
    private String networkId;
    private String networkName;

    /**
     * Arguments are stored as passed, with no null or range checks, so a null position reaches the
     * projection in ClusterOverlay.
     */
    public ClusterItemImp(LatLng latLng, int carNum, String networkId, String networkName) {
        this.latLng = latLng;
        this.carNum = carNum;
        this.networkId = networkId;
        this.networkName = networkName;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getNetworkId() {
        return networkId;
    }

    @Override
    public String getNetworkName() {
        return networkName;
    }

    @Override
    public int getCarNum() {
        return carNum;
    }
}
