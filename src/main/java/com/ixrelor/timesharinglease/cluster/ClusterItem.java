/*
 * Contract for one map point: its position, id, name and car count.
 */
package com.ixrelor.timesharinglease.cluster;

import com.amap.api.maps.model.LatLng;

/**
 * 地图上的一个网点
 */
public interface ClusterItem {

    LatLng getPosition();

    String getNetworkId();

    String getNetworkName();

    int getCarNum();
}
