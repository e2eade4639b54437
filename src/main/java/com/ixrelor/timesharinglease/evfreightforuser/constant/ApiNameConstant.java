/*
 * Central table of server addresses and endpoint paths for the app's HTTP calls. Three base
 * addresses are resolved from JVM system properties, each with a built-in fallback, and most other
 * constants are relative paths to be joined onto one of those bases. Several paths contain an
 * {orderId} segment that has to be replaced with a real id before a request is sent, or the braces
 * go out literally. A few page addresses are absolute and do not depend on any base.
 */
package com.ixrelor.timesharinglease.evfreightforuser.constant;

/**
 * Holds only static constants. Every path except CREATE_USER lacks a leading slash, which matters
 * under standard relative URL resolution: a path starting with a slash replaces the base's whole
 * path, while one without is appended after the base's last slash, which is why each base ends
 * with a slash.
 */
public class ApiNameConstant {
    /**
     * System.getProperty runs once, when the class is initialised, so setting the property later
     * does not change this value; when the property is absent, the second argument is used.
     */
    public static final String BASE_URL = System.getProperty("timesharinglease.api.shipper", "https://www.freight-service.example/");//地址
    /**
     * Second base address with its own property key and fallback, looked up once in the same way;
     * which calls use it is up to the caller.
     */
    public static final String LOGIN_BASE_URL = System.getProperty("timesharinglease.api.shipper.login", "http://203.0.113.10:8083/");
    /**
     * Third base address, resolved once from its own key like the two above.
     */
    public static final String FILE_BASE_URL = System.getProperty("timesharinglease.api.shipper.file", "http://203.0.113.10:8086/");

    //领券中心详情
    public static final String INVITE_FRIENDS_DETAIL_URL="http://pr.freight-service.example:8089/#/coupons";
    //注册协议
    public static final String USER_AGREEMENT="http://pr.freight-service.example:8089/#/agreement";
    //新人豪礼
    public static final String NEWCOMER_OFFER_URL="http://a.freight-service.example:8089/#/newUserPrize";
    //关于我们
    public static final String ABOUT_US_URL="http://a.freight-service.example:8089/#/aboutUs/rental";



    /**
     * 注册——创建用户
     */
    public static final String CREATE_USER = "/api/user/frontend/create";
    /**
     * 注册验证码
     */
    public static final String REGISTER_VERIFICATION_CODE = "api/sso/user/apply/register";
    /**
     * 注册
     */
    public static final String REGISTER = "api/sso/user/register";

    /**
     * 登录
     */
    public static final String LOGIN = "api/sso/user/login";

    /**
     * 获取个人信息
     */
    public static final String GET_PERSON_INFO = "api/user/frontend/detail";
    /**
     * 更新个人信息
     */
    public static final String UPDATE_PERSON_INFO = "api/pr/user/frontend/edit";
    /**
     * 修改个人信息
     */
    public static final String UPLOAD_PERSON_INFO = "api/user/frontend/edit";

    /**
     * 重置密码验证码
     */
    public static final String RESET_PWD_VERIFICATION_CODE = "api/sso/user/apply/resetPwd";
    /**
     * 重置密码
     */
    public static final String RESET_PWD = "api/sso/user/resetPwd";

    /**
     * 上传文件
     */
    public static final String FILE_UPLOAD="api/file/upload/form";

    /**
     * 多文件上传
     */
    public static final String MULTI_FILE_UPLOAD="api/file/upload/multiForms";

    /**
     * 车型列表
     */
    public static final String VEHICLE_TYPE = "api/vehicleStyle/frontend/query";

    /**
     * 退出登录
     */
    public static final String LOGIN_OUT = "api/sso/user/logout";

    /**
     * 领券中心列表
     */
    public static final String TICKET_LIST = "api/pr/coupon/frontend/page";

    /**
     * 订单列表
     */
    public static final String GET_ORDER_LIST = "api/order/entrust/frontend/page";

    /**
     * 获取订单详情
     */
    public static final String GET_ORDER_DETAIL = "api/order/entrust/frontend/{orderId}";

    /**
     * 收付款
     */
    public static final String GET_PRICE_DETAIL="api/order/entrust/frontend/detail/{orderId}";

    /**
     * 收付款入账
     */
    public static final String SET_PAY_TYPE="api/order/entrust/frontend/pay";

    /**
     * 取消订单
     */
    public static final String CANCEL_ORDER="api/order/entrust/frontend/cancel/{orderId}";

    /**
     * 创建预约单
     */
    public static final String  CREATE_APPOINTMENT_ORDER="api/order/entrust/frontend/appointment";

    /**
     * 获取预估价
     */
    public static final String ESTIMATED_PRICE="api/order/entrust/frontend/future";

    /**
     * 获取可使用的优惠券的数量
     */
    public static final String CAN_USE_TICKET="api/pr/coupon/frontend/available";

    /**
     * 获取计费标准
     */
    public static final String CHARGES_STANDARD = "api/order/fee/scale/fee";


    /**
     * 微信预支付-订单
     */
    public static final String WXPAY_SIGN_ORDER = "api/pay/wxPay";

    /**
     * 支付宝支付-订单
     */
    public static final String ALIPAY_SIGN_ORDER = "api/pay/aliPay";

    /**
     * 微信预支付-保证金
     */
    public static final String WXPAY_SIGN_DEPOSIT = "api/pr/deposit/pay/wxPay";

    /**
     * 支付宝支付-保证金
     */
    public static final String ALIPAY_SIGN_DEPOSIT = "api/pr/deposit/pay/aliPay";


}
