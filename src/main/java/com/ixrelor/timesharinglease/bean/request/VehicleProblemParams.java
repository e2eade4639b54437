/*
 * Holds the problem description, vehicle id, plate and a list of photo strings for reporting a
 * vehicle fault.
 */
package com.ixrelor.timesharinglease.bean.request;

import java.util.List;

/**
 * 车辆问题上报请求参数
 */
public class VehicleProblemParams {

    private String questionDesc;
    /**
     * Both the numeric id and the plate string are carried; they are set independently and never
     * checked against each other.
     */
    private long vehicleId;
    private String vehicleNo;
    /**
     * The list reference is stored and returned as is, so changes made to it after
     * setUploadPhotoUrls are seen through getUploadPhotoUrls; null and empty lists are both
     * accepted.
     */
    private List<String> uploadPhotoUrls;

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    public List<String> getUploadPhotoUrls() {
        return uploadPhotoUrls;
    }

    public void setUploadPhotoUrls(List<String> uploadPhotoUrls) {
        this.uploadPhotoUrls = uploadPhotoUrls;
    }
}
