/*
 * Groups map points into markers by their on-screen distance and keeps those markers on the map.
 * Each update removes the old markers, builds the groups greedily with the current projection, and
 * adds one text marker per group. Each marker carries its Cluster as its object, which the click
 * handler reads back to hand the grouped points to the listener.
 */
package com.ixrelor.timesharinglease.cluster;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 网点聚合：按当前地图上的屏幕距离把相距不到 clusterSize 像素的网点合成一个标记，
 * 单个网点显示可用车辆数，多个网点显示网点数
 */
public class ClusterOverlay {

    private AMap aMap;
    /**
     * Held by reference, so changes to the caller's list show up on the next updateClusters.
     */
    private List<ClusterItem> clusterItems;
    private int clusterSize;
    private Context context;
    private List<Cluster> clusters = new ArrayList<>();
    private List<Marker> markers = new ArrayList<>();
    private ClusterRender clusterRender;
    private ClusterClickListener clusterClickListener;

    /**
     * Clusters at once, before any renderer or listener can be set, so the first markers have no
     * background.
     */
    public ClusterOverlay(AMap aMap, List<ClusterItem> clusterItems, int clusterSize, Context context) {
        this.aMap = aMap;
        this.clusterItems = clusterItems;
        this.clusterSize = clusterSize;
        this.context = context;
        updateClusters();
    }

    public void setClusterRenderer(ClusterRender render) {
        clusterRender = render;
        // Rebuilds so the existing markers pick up the new backgrounds.
        updateClusters();
    }

    public void setOnClusterClickListener(ClusterClickListener listener) {
        clusterClickListener = listener;
    }

    /**
     * 地图缩放或移动后重新聚合
     */
    public void updateClusters() {
        // Clearing first stops old markers from piling up on the map and makes the clusters list
        // start empty.
        onDestroy();
        Projection projection = aMap.getProjection();
        for (ClusterItem item : clusterItems) {
            Point point = projection.toScreenLocation(item.getPosition());
            Cluster cluster = null;
            // Groups are tried in creation order and the first one close enough wins, so the
            // result depends on item order. With clusterSize 100, A at (0,0) starts a group. B at
            // (60,80) is exactly 100 away, not less, so it starts its own. C at (30,40) is 50 from
            // A and joins A.
            for (Cluster c : clusters) {
                // Centers are projected again for every item, because Cluster keeps only its
                // LatLng.
                Point center = projection.toScreenLocation(c.getCenterLatLng());
                if (Math.hypot(point.x - center.x, point.y - center.y) < clusterSize) {
                    cluster = c;
                    break;
                }
            }
            if (cluster == null) {
                cluster = new Cluster(item.getPosition());
                clusters.add(cluster);
            }
            cluster.addClusterItem(item);
        }
        for (Cluster cluster : clusters) {
            List<ClusterItem> items = cluster.getClusterItems();
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.WHITE);
            // One item shows its car count, say 5; a group of 3 items shows 3.
            textView.setText(String.valueOf(items.size() == 1 ? items.get(0).getCarNum() : items.size()));
            if (clusterRender != null) {
                // Without a renderer, the label gets no background.
                textView.setBackground(clusterRender.getDrawAble(items.size()));
            }
            Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromView(textView)).position(cluster.getCenterLatLng()));
            // Stored so that a click can map the marker back to its group.
            marker.setObject(cluster);
            markers.add(marker);
        }
    }

    /**
     * 点击了一个聚合点标记
     */
    public void responseClusterClickEvent(Marker marker) {
        if (clusterClickListener != null) {
            // Assumes the marker came from this overlay, so its object must be a Cluster.
            clusterClickListener.onClick(marker, ((Cluster) marker.getObject()).getClusterItems());
        }
    }

    /**
     * 移除全部聚合点标记
     */
    public void onDestroy() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        // clusterItems is kept, so a later updateClusters can rebuild from it.
        clusters.clear();
    }
}
