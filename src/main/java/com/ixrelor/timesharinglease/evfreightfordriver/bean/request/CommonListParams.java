/*
 * Mutable paging request body. Callers set the page number and size, and both read 0 until set
 * because they are primitive ints.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 分页列表请求参数
 */
public class CommonListParams {

    private int pageNo;
    private int pageSize;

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
