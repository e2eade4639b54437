/*
 * Shared constants: edit codes, the page size, and the codes the server uses for driver, order,
 * message, payment and sign-in states and for push notices. Most state codes are Strings, so
 * compare them with equals. The same text recurs across groups, "10" in four fields and "20" in
 * six, so a code has meaning only beside the field it came from.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.constant;

public class ConstantUtil {

    public static final String HEAD_IMG_NAME = "headImg.jpg";

    /**
     * Three distinct ints, 101 to 103, one per editable profile item, so a single switch can tell
     * the edits apart.
     */
    public static final int MODIFY_HEAD_IMG = 101;

    public static final int MODIFY_NICK_NAME = 102;

    public static final int MODIFY_USER_PHONE = 103;

    /**
     * With 10 items per page, 35 records span 4 pages: 10, 10, 10 and 5.
     */
    public static final int PAGE_SIZE = 10;

    public static final String DRIVER_STATUS_WORKING = "10";
    public static final String DRIVER_STATUS_UNWORKING = "20";

    public static final String ORDER_STATUS_FINISH = "10";
    public static final String ORDER_STATUS_UNFINISH = "20";

    public static final String MSG_UNREAD = "1";
    public static final String MSG_READ = "2";
    public static final String MSG_DELETE = "3";

    public static final String SOURCE_DRIVER = "20";

    public static final String AUTHORITIES = "com.ixrelor.evfreightfordriver.fileprovider";

    //确认接单
    public static final String ORDER_STATUS_CONFIRMED = "20";


    /**
     * Progress codes rise in trip order, 20 then 25, 30, 35, 40 and 80, which also matches their
     * String order because each has two digits.
     */
    public static final String ORDER_STATUS_TO_STARTING = "25";  //已出发接货
    public static final String ORDER_STATUS_ARRIVE_STARTING = "30"; //已到达接货地点/开始装货
    public static final String ORDER_STATUS_TO_ENDING = "35";  //已出发到达卸货
    public static final String ORDER_STATUS_ARRIVE_ENDING = "40"; //已到达卸货地点/开始卸货
    public static final String ORDER_STATUS_COMPLETE = "80"; //已结束

    //极光推送业务码
    public static final String JPUSH_NOTIFY_ACCEPTING_ORDER = "1001"; //接单提醒通知
    public static final String JPUSH_NOTIFY_DRIVER_ORDER_CANCELLED = "1003"; //订单取消通知

    //极光推送系统码
    public static final int JPUSH_CODE = 102;

    public static final int MAP_ZOOM = 16;

    //未支付
    public static final String UNPAID = "10";

    //支付宝支付
    public static final String ALIPAY_PAID = "20";
    //微信支付
    public static final String WECHAT_PAID = "30";
    //银联支付
    public static final String UNION_PAID = "40";

    //现金支付
    public static final String RECEIVING_CASH_PAY = "60";

    //先付款
    public static final String SENDING_CASH_PAY = "50";

    //签到
    public static final String DRIVER_SIGN_IN = "10";

    //签退
    public static final String DRIVER_SIGN_OFF = "20";
}
