/*
 * Paging request for the user's orders, with an extra isCancel filter placed between page number
 * and page size.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 我的订单分页列表请求参数
 */
public class MyOrderParams {

    private int pageNo;
    /**
     * Because this is an int, leaving it unset gives the same 0 as setting 0, so this class has no
     * separate not-set state for the filter.
     */
    private int isCancel;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
