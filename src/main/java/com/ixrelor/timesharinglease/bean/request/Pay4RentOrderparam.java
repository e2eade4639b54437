/*
 * Carries the fields used to sign a rental payment: descriptive text, the deposit and coupon ids,
 * the trade number, two int flags with a delivery address and date, and a month count. All twelve
 * fields are plain values with getters and setters, and nothing is combined or checked here.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 租车订单预付签名请求参数
 */
public class Pay4RentOrderparam {

    /**
     * Body, subject and content match the same three fields in PaySignParams, which has none of
     * the timeout, flag, delivery or month fields below.
     */
    private String body;
    private String subject;
    private String content;
    private String depositId;
    /**
     * The timeout is a string, so its unit and format are whatever the caller writes.
     */
    private String timeoutExpress;
    /**
     * This is a primitive int flag, so it is 0 when not set, and leaving it unset cannot be told
     * apart from passing 0.
     */
    private int needExcludeInurance;
    private int needTakeVehicle;
    /**
     * Address and date are plain strings and are held even when needTakeVehicle is 0; nothing here
     * ties them to that flag.
     */
    private String takeVehicleAddress;
    private String takeVehicleDate;
    private String outTradeNo;
    /**
     * The month count is not range checked, so 0 or a negative number is stored as given.
     */
    private int rentMonths;
    /**
     * The coupon id is kept as a String, so a missing coupon can be null rather than 0.
     */
    private String userCouponId;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDepositId() {
        return depositId;
    }

    public void setDepositId(String depositId) {
        this.depositId = depositId;
    }

    public String getTimeoutExpress() {
        return timeoutExpress;
    }

    public void setTimeoutExpress(String timeoutExpress) {
        this.timeoutExpress = timeoutExpress;
    }

    public int getNeedExcludeInurance() {
        return needExcludeInurance;
    }

    public void setNeedExcludeInurance(int needExcludeInurance) {
        this.needExcludeInurance = needExcludeInurance;
    }

    public int getNeedTakeVehicle() {
        return needTakeVehicle;
    }

    public void setNeedTakeVehicle(int needTakeVehicle) {
        this.needTakeVehicle = needTakeVehicle;
    }

    public String getTakeVehicleAddress() {
        return takeVehicleAddress;
    }

    public void setTakeVehicleAddress(String takeVehicleAddress) {
        this.takeVehicleAddress = takeVehicleAddress;
    }

    public String getTakeVehicleDate() {
        return takeVehicleDate;
    }

    public void setTakeVehicleDate(String takeVehicleDate) {
        this.takeVehicleDate = takeVehicleDate;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public int getRentMonths() {
        return rentMonths;
    }

    public void setRentMonths(int rentMonths) {
        this.rentMonths = rentMonths;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }
}
