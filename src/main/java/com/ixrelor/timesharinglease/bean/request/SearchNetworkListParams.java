/*
 * Collects the search position, keyword, filter and sort choices, and paging values for a
 * service-point search. The position and every filter are strings, so each can be null, while the
 * two paging values are ints that fall back to 0.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 网点搜索请求参数（为 null 的筛选项不发送）
 */
public class SearchNetworkListParams {

    /**
     * Coordinates are strings here, unlike ReturnCarParams, which uses doubles, so a double
     * location has to be turned into text before it is set.
     */
    private String dricerLatitude;
    private String dricerLongitude;
    private String keyword;
    /**
     * District, vehicle style, sort, network type and price scope are free strings; no set of
     * allowed values is enforced here.
     */
    private String netDistrict;
    private String vehicleStyle;
    private String sortType;
    private String networkType;
    private String priceScope;
    /**
     * Page size is declared before page number, the reverse of ListParams; as ints they cannot be
     * null and stay 0 if not set.
     */
    private int pageSize;
    private int pageNo;

    public String getDricerLatitude() {
        return dricerLatitude;
    }

    public void setDricerLatitude(String dricerLatitude) {
        this.dricerLatitude = dricerLatitude;
    }

    public String getDricerLongitude() {
        return dricerLongitude;
    }

    public void setDricerLongitude(String dricerLongitude) {
        this.dricerLongitude = dricerLongitude;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getNetDistrict() {
        return netDistrict;
    }

    public void setNetDistrict(String netDistrict) {
        this.netDistrict = netDistrict;
    }

    public String getVehicleStyle() {
        return vehicleStyle;
    }

    public void setVehicleStyle(String vehicleStyle) {
        this.vehicleStyle = vehicleStyle;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getPriceScope() {
        return priceScope;
    }

    public void setPriceScope(String priceScope) {
        this.priceScope = priceScope;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }
}
