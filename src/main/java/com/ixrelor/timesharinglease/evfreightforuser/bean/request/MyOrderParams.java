/*
 * Paging request for the shipper's orders: an order-status filter string plus a page number and a
 * page size.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.request;

/**
 * 货主订单分页请求参数
 */
public class MyOrderParams {

    private String orderStatus;
    /**
     * Both ints default to 0 when unset; this bean uses pageNo where VehicleTypeParams uses
     * pageNum.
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
