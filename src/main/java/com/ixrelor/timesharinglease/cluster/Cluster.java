/*
 * Groups the map points that fall under one marker. The center is set only in the constructor, and
 * items are appended in the order the overlay adds them.
 */
package com.ixrelor.timesharinglease.cluster;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个聚合点：以第一个网点的坐标为中心，包含屏幕上离它不远的网点
 */
public class Cluster {

    private LatLng centerLatLng;
    private List<ClusterItem> clusterItems = new ArrayList<>();

    Cluster(LatLng centerLatLng) {
        this.centerLatLng = centerLatLng;
    }

    void addClusterItem(ClusterItem clusterItem) {
        clusterItems.add(clusterItem);
    }

    LatLng getCenterLatLng() {
        return centerLatLng;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ClusterItem> getClusterItems() {
        return clusterItems;
    }
}
