/*
 * Gives the string keys that screens use to put extras on an Intent and read them back: vehicle,
 * network, rental time, order, coupon, amount, certification and profile fields. A key works only
 * when sender and receiver use the same constant. Android matches keys exactly, so a mismatched
 * key reads back as null or as the getter's default. Some values differ from their constant names,
 * such as NETWORK_IMG as "networkImgUrl" and NETWORK_WORK_TIME as "workTime".
 */
package com.ixrelor.timesharinglease.constant;

/**
 * Holds only static final Strings. A key carries no type, so the receiver must call the getter
 * that matches what the sender put, for example getStringExtra for a String.
 */
public class IntentExtraConstant {
    //是否重新获取车辆信息
    public static final String IS_RE_GET_CAR_INFO="isReGetCarInfo";
    //是否显示跳过
    public static final String IS_SHOW_SKIP="isShowSkip";




    //是否为跳转到首页
    public static final String TO_MAIN_ACTIVITY="toMainActivity";

    //是否第一次开启车门
    public static final String IS_FIRST_OPEN_DOOR="isFirstOpen";
    //车辆ID
    public static final String VEHICLE_ID="vehicleId";
    //车辆编号
    public static final String VEHICLE_NO="vehicleNo";
    //车辆名称
    public static final String VEHICLE_NAME="vehicleName";
    //车辆续航
    public static final String VEHICLE_ENDURANCE="vehicleEndurance";
    //车辆价格
    public static final String VEHICLE_PRICE="vehiclePrice";
    //车辆座位数
    public static final String VEHICLE_SEAT_NUM="vehicleSeatNum";
    //容量
    public static final String VEHICLE_VOLUME="vehicleVolume";
    //车辆年限
    public static final String VEHICLE_AGE="vehicleAge";
    //车辆实拍图
    public static final String VEHICLE_REAL_IMG="vehicleRealImg";
    //车辆仿制图
    public static final String VEHICLE_IMITATION_IMG="vehicleImitationImg";

    //用车网点tip
    public static final String NETWORK_TIP="networkTip";
    //用车网点ID
    public static final String NETWORK_ID="networkId";
    //用车网点名称
    public static final String NETWORK_NAME="networkName";
    //用车网点地址
    public static final String NETWORK_ADDRESS="networkAddress";
    //用车网点详细地址
    public static final String NETWORK_DETAIL_ADDRESS="networkDetailAddress";
    //用车网点图片
    public static final String NETWORK_IMG="networkImgUrl";
    //用车网点电话
    public static final String NETWORK_PHONE="networkPhone";
    //用车时间
    public static final String TAKE_CAR_TIME="takeCarTime";
    //还车时间
    public static final String RETURN_CAR_TIME="returnCarTime";
    //使用时长
    public static final String USE_LENGTH="useLength";
    //取车网点
    public static final String TAKE_CAR_POINT="takeCarNetwork";
    //还车网点
    public static final String TRETURN_CAR_POINT="returnCarNetwork";

    //网点营业时间
    public static final String NETWORK_WORK_TIME="workTime";
    //订单Id
    public static final String ORDER_ID="orderId";
//    押金Id（退押金）
    public static final String DEPOSIT_ID="depositId";
    //订单编号
    public static final String ORDER_NO="orderNo";
    //优惠券id
    public static final String COUPON_ID="couponId";
    //订单详细信息
    public static final String ORDER_INFO="orderInfo";

    //优惠券金额
    public static final String COUPON_AMOUNT="couponAmount";
    //总金额
    public static final String TOTAL_AMOUNT="totalAmount";

    //银行卡认证状态
    public static final String BANK_CERT_STATUS="bankCertStatus";
    //银行卡认证状态编码
    public static final String BANK_CERT_STATUS_CODE="bankCertStatusCode";
    //驾驶证审核状态
    public static final String DRIVER_CERT_STATUS="driverCertStatus";
    //驾驶证审核状态编码
    public static final String DRIVER_CERT_STATUS_CODE="driverCertStatusCode";

    //用户修改个人信息
    public static final String NICK_NAME="nickName";
    /**
     * Same text as SPreferencesConstant.SP_USER_PHONE, but Intent extras and preferences are
     * separate stores, so changing the value under one key leaves the other unchanged.
     */
    public static final String USER_PHONE="userPhone";
    /**
     * Not interchangeable with SPreferencesConstant.SP_HEAD_IMG_URL, whose key text is
     * "headPhoto", not "headImgUrl".
     */
    public static final String HEAD_IMG_URL="headImgUrl";
    public static final String IMG_BASE_URL="imgBaseUrl";
    /**
     * Differs from SPreferencesConstant.SP_SEX, which is "sex", so a value stored under one key is
     * not found under the other.
     */
    public static final String USER_SEX="userSex";
    /**
     * The key text is "handLicenseImgUrl", which is longer than the constant name, so readers must
     * use the constant rather than a string spelled from its name.
     */
    public static final String HAND_LICENSE_URL="handLicenseImgUrl";

    //续航里程和电量
    public static final String CAN_USE_CHARGE_NUM="canUseChargeNum";
    public static final String TOTAL_CHARGE_NUM="totalChargeNum";
    public static final String CAN_USE_CAR_NUM="canUseCarNum";
    //车辆详细信息
    public static final String ORDER_CAR_INFO="orderCarInfo";
}
