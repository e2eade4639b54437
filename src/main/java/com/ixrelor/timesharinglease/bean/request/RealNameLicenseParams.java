/*
 * Holds the name, identity number, bank card number and phone number for a real-name check as four
 * unchecked strings.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 实名认证（银行卡）请求参数
 */
public class RealNameLicenseParams {

    private String name;
    private String id;
    /**
     * Keeping the card number as a string preserves leading zeros and allows more digits than a
     * long can hold.
     */
    private String cardNo;
    private String phoneNum;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
