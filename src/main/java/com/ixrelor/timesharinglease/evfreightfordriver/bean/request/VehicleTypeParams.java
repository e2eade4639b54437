/*
 * Paging request body whose page field is named pageNum, where the other paging classes here use
 * pageNo. Both ints read 0 until set.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 车型列表请求参数
 */
public class VehicleTypeParams {

    private int pageNum;
    private int pageSize;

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
}
