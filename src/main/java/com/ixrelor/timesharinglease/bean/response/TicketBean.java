package com.ixrelor.timesharinglease.bean.response;

/**
 * 一张优惠券
 */
public class TicketBean {

    private String userCouponId;
    private int couponQuota;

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
}
