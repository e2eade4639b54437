/*
 * Holds the name, mobile number and vehicle plate of an insurance sign-up request as three
 * unchecked strings.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 参保请求参数
 */
public class InsuranceInsertParams {

    private String name;
    private String mobile;
    /**
     * A string plate value, the same field name and type as vehicleNo in ViolationQueryParams and
     * VehicleProblemParams.
     */
    private String vehicleNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }
}
