/*
 * Request body for placing a freight order, filled through setters and read through getters.
 * Nothing here validates a field or gives it a default, so any field never set stays null. Every
 * field is a String, including coordinates, mileage and the appointment time, so callers must turn
 * numbers and times into text before setting them. The sender and receiver blocks match each other
 * field for field.
 */
package com.ixrelor.timesharinglease.evfreightforuser.bean.request;

/**
 * 货运下单请求参数
 */
public class CreateOrderParam {

    /**
     * Sender coordinates are stored as text, so a double must be converted before it is stored
     * here; SearchTipInfo, by contrast, keeps coordinates as doubles.
     */
    private String senderLatitude;
    private String senderLongitude;
    /**
     * Each side has two separate address strings; nothing here checks that either one is non-empty
     * or that the two agree.
     */
    private String senderAddress;
    private String senderAddressDetail;
    private String senderName;
    private String senderMobile;
    /**
     * Receiver block, with the same types and the same null-by-default behaviour as the sender
     * block above.
     */
    private String receiverLatitude;
    private String receiverLongitude;
    private String receiverAddress;
    private String receiverAddressDetail;
    private String receiverName;
    private String receiverMobile;
    /**
     * city also appears in EstimatedPriceParams and VehicleTypeParams; mapSource is stored as
     * given.
     */
    private String city;
    private String mapSource;
    private String remark;
    /**
     * senderId is separate from the sender name and mobile fields, and none of them are checked
     * against each other here.
     */
    private String senderId;
    /**
     * Holds the vehicleStyleId string that VehicleTypeInfo rows provide, the same key that
     * EstimatedPriceParams takes.
     */
    private String vehicleStyleId;
    /**
     * This is a String, while the response beans hold dates as long values, so the caller converts
     * the date before setting it.
     */
    private String appointmentDate;
    /**
     * Stored as text here, while EstimatedPriceParams holds distance as a double, so a value
     * reused between the two needs converting.
     */
    private String mileage;

    public String getSenderLatitude() {
        return senderLatitude;
    }

    public void setSenderLatitude(String senderLatitude) {
        this.senderLatitude = senderLatitude;
    }

    public String getSenderLongitude() {
        return senderLongitude;
    }

    public void setSenderLongitude(String senderLongitude) {
        this.senderLongitude = senderLongitude;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderAddressDetail() {
        return senderAddressDetail;
    }

    public void setSenderAddressDetail(String senderAddressDetail) {
        this.senderAddressDetail = senderAddressDetail;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getReceiverLatitude() {
        return receiverLatitude;
    }

    public void setReceiverLatitude(String receiverLatitude) {
        this.receiverLatitude = receiverLatitude;
    }

    public String getReceiverLongitude() {
        return receiverLongitude;
    }

    public void setReceiverLongitude(String receiverLongitude) {
        this.receiverLongitude = receiverLongitude;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMapSource() {
        return mapSource;
    }

    public void setMapSource(String mapSource) {
        this.mapSource = mapSource;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getVehicleStyleId() {
        return vehicleStyleId;
    }

    public void setVehicleStyleId(String vehicleStyleId) {
        this.vehicleStyleId = vehicleStyleId;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
