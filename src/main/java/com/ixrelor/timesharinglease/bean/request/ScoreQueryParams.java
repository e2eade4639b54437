/*
 * Carries one licence number string for a points query; it is null until set.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 驾驶证扣分查询请求参数
 */
public class ScoreQueryParams {

    private String driverCode;

    public String getDriverCode() {
        return driverCode;
    }

    public void setDriverCode(String driverCode) {
        this.driverCode = driverCode;
    }
}
