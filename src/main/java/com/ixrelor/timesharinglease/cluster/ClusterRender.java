/*
 * Single-method callback: an implementer returns the Drawable to draw for a given count.
 */
package com.ixrelor.timesharinglease.cluster;

import android.graphics.drawable.Drawable;

/**
 * 聚合点的背景图，clusterNum 为该点包含的网点数
 */
public interface ClusterRender {

    Drawable getDrawAble(int clusterNum);
}
