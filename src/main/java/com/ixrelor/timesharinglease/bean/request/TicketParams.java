/*
 * Paging request for the coupon list with a status filter.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 优惠券分页列表请求参数
 */
public class TicketParams {

    private int pageNo;
    /**
     * The status is a String, so unlike the int isCancel in MyOrderParams it can be left null
     * instead of defaulting to 0.
     */
    private String status;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
