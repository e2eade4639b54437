package com.ixrelor.timesharinglease.constant;

/**
 * @Description: API接口常量
 */


public class ApiNameConstant {
    //服务端地址
    public static final String BASE_URL = System.getProperty("timesharinglease.h5", "https://www.carshare.example/");

    /*HTML5页面*/
    //关于我们
    public static final String ABOUT_US_URL = BASE_URL + "#/aboutUs/rental?appVersion=";
    //应用分享
    public static final String SHARE_APP_URL = "http://www.carshare.example/#/rentalInvite/";
    //邀请有奖
    public static final String INVITE_FRIENDS_DETAIL_URL = BASE_URL + "#/coupons";
    //分享时使用的图片链接
    public static final String SHARE_IMG_URL = "http://www.carshare.example/common/share/huodilogo.png";
    //新人有礼
    public static final String NEWCOMER_OFFER_URL = BASE_URL + "#/newUserPrize";
    //帮助说明
    public static final String HELP_EXPLAIN_URL = System.getProperty("timesharinglease.help", "https://webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=");
    //用户协议
    public static final String USER_AGREEMENT = BASE_URL + "#/agreement";
    //新闻详情
    public static final String HOME_WEB_URL = BASE_URL + "#/news/";


    /*用户*/
    //登录
    public static final String LOGIN = "api/sso/user/login";
    //注册
    public static final String REGISTER = "api/sso/user/register";
    //注销
    public static final String LOGIN_OUT = "api/sso/user/logout";
    //注册时的验证码
    public static final String REGISTER_VERIFICATION_CODE = "api/sso/user/apply/register";
    //重置密码时的验证码
    public static final String RESET_PWD_VERIFICATION_CODE = "api/sso/user/apply/resetPwd";
    //重置密码
    public static final String RESET_PWD = "api/sso/user/resetPwd";
    //验证码登录
    public static final String LOGIN_BY_SMS = "api/sso/user/apply/validate";
    //调用短信验证码
    public static final String LOGIN_SEND_SMS = "api/sso/user/apply/returnSMS";
    //创建用户(短租)
    public static final String CREATE_USER = "api/pr/user/frontend/create";
    //广告列表
    public static final String ADVERTISEMENT_HOME = "/api/pr/advertisement/frontList";
    //实名认证审核
    public static final String REAL_NAME_LICENSE = "api/pr/user/frontend/bankCert";
    //上传个人信息
    public static final String UPLOAD_PERSON_INFO = "api/pr/user/frontend/editbyUserId";
    //驾驶人信息认证
    public static final String DRIVER_INFO_CERT = "/api/pr/user/frontend/driverInfoCert";
    //实名认证人脸认证
    public static final String FACE_CERT = "/api/pr/user/frontend/faceCert";
    //获取用户个人信息
    public static final String GET_PERSON_INFO = "api/pr/user/frontend/detail";
    //编辑用户个人信息
    public static final String UPDATE_PERSON_INFO = "api/pr/user/frontend/edit";
    //获取用户驾驶证信息
    public static final String GET_LICENSE = "api/pr/user/frontend/driverDetail";
    //获取用户优惠券列表
    public static final String TICKET_LIST = "api/pr/coupon/frontend/page";
    //上传用户驾驶证信息
    public static final String DRIVER_LICENSE_ADD = "api/pr/user/frontend/driverCreate";
    //编辑用户驾驶证信息
    public static final String DRIVER_LICENSE_UPDATE = "api/pr/user/frontend/driverUpdate";
    //获取用户可用优惠券信息
    public static final String CAN_USE_TICKET = "api/pr/coupon/frontend/available";
    //驾驶人积分审核
    public static final String DRIVER_SCORE_CHECK = "/api/pr/user/frontend/driverScoreCheck";
    //网点车辆列表
    public static final String NETWORK_VEHICLE = "api/pr/network/frontend/listNetworkVehicle/{networkId}";
    //网点搜索
    public static final String SEARCH_NETOWRK_LIST = "/api/pr/network/frontend/search";
    //网点列表
    public static final String LIST_NETWORK = "api/pr/network/frontend/listNetworks";

    /*保险相关*/
    //添加保险信息
    public static final String INSURANCE_INSERT = "/api/pr/vehicle/insurance/insert";
    //获取车辆积分
    public static final String SCORE_QUERY = "/api/pr/appVehicle/scoreQuery";
    //车辆违章查询
    public static final String PECANCY_VEICLE = "/api/pr/appVehicle/pecancyVeicle";
    //添加企业司机
    public static final String COMPANY_INSERT_DRIVERS = "/api/pr/company/insertDrivers";
    //新闻列表
    public static final String LIST_NEWS = "/api/pr/article/frontend/listNews";


    /*车辆相关*/
    //车辆问题反馈
    public static final String VEHICLE_PROBLEM_REPORT = "api/pr/shortRent/vehicleQuestion/insert";
    //获取车辆信息
    public static final String GET_VEHICLE_BY_ID = "api/pr/appVehicle/getVehicleInfo/{vehicleId}";
    //获取订单相关车辆信息
    public static final String GET_ORDER_VEHICLE = "api/pr/order/frontend/getOrderVehicle/{orderId}";

    /*活动列表(优惠券)*/
    public static final String ACTIVITY_LIST = "api/pr/activity/list";

    /*钥匙相关*/
//    开启车门
    public static final String OPEN_CAR = "api/pr/appVehicle/openning";
    //    首次开启车门
    public static final String FIRST_OPEN_DOOR = "api/pr/appVehicle/firstOpenning";
    //    查找车
    public static final String SEARCH_CAR = "api/pr/appVehicle/lookVeicle";
    //    还车锁车
    public static final String CLOSE_DOOR = "api/pr/appVehicle/closing";
    //    还车
    public static final String RETURN_CAR = "api/pr/appVehicle/return";

    /*订单操作逻辑*/
    //获取订单列表
    public static final String ORDER_LIST = "api/pr/order/frontend/getUserOrders";
    //订单详情
    public static final String ORDER_DETAIL = "api/pr/order/frontend/detail/{shortRentOrderId}";
    //    创建订单
    public static final String CREATE_ORDER = "api/pr/order/frontend/create";
    //    取消订单
    public static final String CANCEL_ORDER = "api/pr/order/frontend/cancelOrder";
    //    用户订单详情
    public static final String USER_ORDER_DETAIL = "/api/pr/order/frontend/userOrderDetail/{shortRentOrderId}";

    /*支付相关逻辑*/
    //获取押金信息
    public static final String GET_DEPOSIT_INFO = "api/pr/deposit/frontend/listDeposits";
    //退押金
    public static final String RETURN_DEPOSIT_INFO = "api/pr/deposit/refund/frontend/apply";
//获取微信签名（租车）
    public static final String WXPAY_SIGN_ORDER = "api/pr/pay/wxPay";
//获取支付宝签名（租车）
    public static final String ALIPAY_SIGN_ORDER = "api/pr/pay/aliPay";
//获取微信签名（押金）
    public static final String WXPAY_SIGN_DEPOSIT = "api/pr/deposit/pay/wxPay";
    //获取支付宝签名（押金）
    public static final String ALIPAY_SIGN_DEPOSIT = "api/pr/deposit/pay/aliPay";

    /*文件上传*/
//    文件上传
    public static final String FILE_UPLOAD = "api/file/upload/form";
    //    多文件上传
    public static final String MULTI_FILE_UPLOAD = "api/file/upload/multiForms";


}
