/*
 * Holds the six strings used to get a payment signature for an order or deposit; they are the same
 * six fields Pay4RentOrderparam has, without its timeout, flag, delivery and month fields.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 订单/押金支付签名请求参数
 */
public class PaySignParams {

    private String body;
    /**
     * Every field here is a String, so unset ones are null rather than 0, unlike the int fields of
     * Pay4RentOrderparam.
     */
    private String outTradeNo;
    private String userCouponId;
    private String subject;
    private String content;
    private String depositId;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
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
}
