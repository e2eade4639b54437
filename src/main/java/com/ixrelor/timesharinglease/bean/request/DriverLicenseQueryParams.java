/*
 * Holds the card type, picture and order id strings for a licence recognition request, with no
 * checks on any of them.
 */
package com.ixrelor.timesharinglease.bean.request;

/**
 * 驾照识别（OCR）请求参数
 */
public class DriverLicenseQueryParams {

    private String cardType;
    /**
     * The picture is carried as a string, so any encoding of the image into text is left to the
     * caller.
     */
    private String pic;
    private String orderid;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
