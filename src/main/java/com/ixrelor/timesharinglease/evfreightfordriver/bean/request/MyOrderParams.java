/*
 * Mutable request body combining a status filter with a page number and a page size.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 我的订单列表请求参数：orderStatus 10 已完成，20 未完成
 */
public class MyOrderParams {

    /**
     * Held as text, so the status codes are strings here rather than numbers, and the value is
     * null until set.
     */
    private String orderStatus;
    /**
     * Both paging fields are primitive ints and read 0 until set.
     */
    private int pageNo;
    private int pageSize;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
