/*
 * Holds the four integer fields of a home-page advertisement list request; the fields are private,
 * so they are read and written only through their getters and setters.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 首页广告列表请求参数
 */
public class AdvertisementParams {

    /**
     * Because this is a primitive int, it is 0 rather than null until set, and the same holds for
     * the other three fields.
     */
    private int advertStatusCode;
    private int iosorAndroid;
    /**
     * Page number and page size are used together for paging; neither is checked here, so zero or
     * negative values pass through unchanged.
     */
    private int pageNo;
    private int pageSize;

    public int getAdvertStatusCode() {
        return advertStatusCode;
    }

    public void setAdvertStatusCode(int advertStatusCode) {
        this.advertStatusCode = advertStatusCode;
    }

    public int getIosorAndroid() {
        return iosorAndroid;
    }

    public void setIosorAndroid(int iosorAndroid) {
        this.iosorAndroid = iosorAndroid;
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
