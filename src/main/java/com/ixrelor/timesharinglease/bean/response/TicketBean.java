/*
 * Holds one coupon entry: a user coupon id string, an int quota, a name and a long expiry value.
 * It is the element type of the coupon list reply.
 */
package com.ixrelor.timesharinglease.bean.response;

/**
 * 一张优惠券
 */
public class TicketBean {

    private String userCouponId;
    private int couponQuota;
    private String couponName;
    /**
     * Kept as a long with no conversion here, unlike the string dates of the licence replies.
     */
    private long expireDate;

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public int getCouponQuota() {
        return couponQuota;
    }

    public void setCouponQuota(int couponQuota) {
        this.couponQuota = couponQuota;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }
}
