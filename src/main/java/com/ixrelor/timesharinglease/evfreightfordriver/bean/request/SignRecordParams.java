/*
 * Request body for a paged record query, filtered by a type code string.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.bean.request;

/**
 * 签到签退记录请求参数
 */
public class SignRecordParams {

    /**
     * Filter code stored as text; it is null until setClickCardTypeCode runs.
     */
    private String clickCardTypeCode;
    /**
     * Paging fields are primitive ints and read 0 until set.
     */
    private int pageNo;
    private int pageSize;

    public String getClickCardTypeCode() {
        return clickCardTypeCode;
    }

    public void setClickCardTypeCode(String clickCardTypeCode) {
        this.clickCardTypeCode = clickCardTypeCode;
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
