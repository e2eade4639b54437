/*
 * Paging request for vehicle types in a city. Its page number field is pageNum, not pageNo as in
 * MyOrderParams, so field names can't be copied across.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.request;

/**
 * 车型列表请求参数
 */
public class VehicleTypeParams {

    private int pageNum;
    private int pageSize;
    private String city;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
