/*
 * Callback that receives the tapped marker and the map points grouped under it.
 */
package com.ixrelor.timesharinglease.cluster;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 点击聚合点，clusterItems 为该点包含的网点
 */
public interface ClusterClickListener {

    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
