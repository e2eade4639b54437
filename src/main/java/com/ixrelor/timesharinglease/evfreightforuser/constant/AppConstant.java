/*
 * Fixed app-wide values: an app id and another app's package name, a file provider authority,
 * string codes for source, payment and order states, and numbers for map zoom and list page size.
 */
package com.ixrelor.timesharinglease.evfreightforuser.constant;

public class AppConstant {

    public static final String WXAPPID="YOUR_WECHAT_APP_ID";
    public static final String WX_PACKAGE_NAME="com.tencent.mm";
    public static final String AUTHORITIES = "com.ixrelor.evfreightforuser.fileprovider";

    /**
     * Same string as UNPAID, so a bare value of 10 has meaning only together with the field it
     * came from.
     */
    public static final String SOURCE_TIME_SHARE = "10";//来源渠道
    public static final String UNPAID="10";//未付款
    public static final String WECHAT_PAID="30";//微信付款
    public static final String ALIPAY_PAID="20";//支付付款
    public static final String UNION_PAID="40";//银联付款




    public static final String SENDING_CASH_PAY="50";//发货人现付
    public static final String RECEIVING_CASH_PAY="60";//收货人现付
    public static final String ORDER_STATUS_CANCEL = "90";//已取消
    public static final String ORDER_STATUS_COMPLETE = "80";//已完成
    public static final String ORDER_STATUS_UN_COMPLETE = "66";//未完成


    public static final int MAP_ZOOM = 14;

    public static final String  CUSTOMER_SERVICE_PHONE="10000000000";

    public static final int PAGE_SIZE = 10;
}
