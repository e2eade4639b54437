/*
 * Holds fixed values the app checks server data against: string status codes for charging, bank
 * card and driving licence certification, coupons, orders, source and payment, plus the payment
 * type keys, the WeChat app id and the WeChat package name. The codes are Strings, so compare them
 * with equals rather than ==. Groups reuse the same codes, so a code means something only beside
 * its field: "10" is certified for bank and licence status, unused for coupons, locked for orders
 * and paid for payment.
 */
package com.ixrelor.timesharinglease.constant;

/**
 * Has only public static final String fields set from literals, so they are compile-time
 * constants. Java copies their values into every class that uses them, so changing one requires
 * those classes to be rebuilt.
 */
public class AppConstant {
    /*支付相关*/
    //微信appId
    public static final String WXAPPID="YOUR_WECHAT_APP_ID";

    public static final String CUSTOMER_SERVICE_PHONE = "4000000000";

    /*充电状态*/
    //未充电
    public static final String CHARGING_STATUS_UNFILLED="00";
    //充电中
    public static final String CHARGING_STATUS_CHARGING="10";
    //充满电
    public static final String CHARGING_STATUS_FULLED="20";

    /*银行卡认证状态 （平台银行卡）*/
    //未认证
    public static final String BANK_CERT_NOT_CERT = "00";
    //已认证
    public static final String BANK_CERT_PASS = "10";
    //认证不通过
    public static final String BANK_CERT_NOT_PASS = "20";

    /*驾驶证认证状态*/
    //未认证
    public static final String DRIVER_CERT_NOT_CERT = "00";
    //已认证
    public static final String DRIVER_CERT_PASS = "10";
    //认证不通过
    public static final String DRIVER_CERT_NOT_PASS = "20";
    //待认证
    public static final String DRIVER_CERT_WAIT_CERT = "30";

    /*优惠券状态*/
    //未使用
    public static final String TICKET_STATUS_NOT_USED="10";
    //已使用
    public static final String TICKET_STATUS_ALREADY_USED="20";
    //已过期
    public static final String TICKET_STATUS_EXPIRED="30";

    /*订单状态*/
    //已锁定
    public static final String ORDER_STATUS_LOCKED="10";
    //已用车
    public static final String ORDER_STATUS_USING="20";
    //已归还
    public static final String ORDER_STATUS_RETURNED="30";
    //已取消
    public static final String ORDER_STATUS_CANCEL="40";
    //已释放
    public static final String ORDER_STATUS_RELEASE="50";

    /*来源*/
    //分时
    public static final String SOURCE_TIME_SHARE="30";

    /*支付状态*/
    //已支付
    public static final String PAID="10";
    //未支付
    public static final String UNPAID="20";

    /*分时押金支付*/
    //支付押金
    public static final String PAY_DEPOSIT="deposit";

    /*支付订单*/
    public static final String PAY_ORDER="order";

    /*微信包名，用于检测微信是否安装*/
    public static final String WX_PACKAGE_NAME="com.tencent.mm";
}
