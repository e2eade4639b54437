/*
 * Carries one plate string for a violation query; it stays null until set.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 违章查询请求参数
 */
public class ViolationQueryParams {

    private String vehicleNo;

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
