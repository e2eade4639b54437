package com.ixrelor.timesharinglease.bean;

/**
 * 网点搜索提示：与货运地址搜索提示同一个类（名称、地址和坐标），地图页以可序列化列表传给搜索页
 */
public class SearchTipInfo extends com.ixrelor.timesharinglease.evfreightforuser.bean.SearchTipInfo {
}
