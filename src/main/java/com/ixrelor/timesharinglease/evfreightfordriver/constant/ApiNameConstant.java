/*
 * Central list of the server address and the relative endpoint paths for login, orders, messages,
 * dispatch steps, profile, sign records and location upload. BASE_URL is read once, when the class
 * is first initialized, from the system property timesharinglease.api.driver, with a built-in
 * default, so changing the property afterwards does not alter it. BASE_URL ends in a slash and the
 * paths are relative, so joining the two gives a full address; RESET_PASSWORD alone begins with a
 * slash. Paths with braces are templates whose placeholders must be replaced before a request is
 * made.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.constant;

/**
 * Every member is a public static final String. GET_ORDER_DETAIL and GET_PRICE_DETAIL both take
 * {orderId}, and CHARGES_STANDARD takes {city} before {vehicleStyleId}, the reverse of the
 * parameter order in the charges-standard model.
 */
public class ApiNameConstant {

    //正式服务器地址
    public static final String BASE_URL = System.getProperty("timesharinglease.api.driver", "https://www.freight-service.example/");
    //用户登录
    public static final String DO_LOGIN = "api/sso/user/login";
    //用户注销
    public static final String DO_LOGIN_OUT = "api/sso/user/logout";
    //获取重置密码短信验证码
    public static final String GET_RESET_PASSWORD_CODE = "api/sso/user/apply/resetPwd";
    //重置密码
    public static final String RESET_PASSWORD = "/api/sso/user/resetPwd";
    //获取定时订单列表
    public static final String RESERVE_ORDER_LIST = "api/order/entrust/frontend/appointmentable";
    //文件上传点
    public static final String FILE_UPLOAD = "api/file/upload/form";
    //用户抢单
    public static final String GRAB_ORDER = "api/driver/frontend/contend";
    //获取车辆类型列表
    public static final String VEHICLE_TYPE = "api/vehicleStyle/query";
    //获取订单详情
    public static final String GET_ORDER_DETAIL = "api/order/entrust/frontend/{orderId}";
    //获取消息列表
    public static final String GET_MSG_LIST = "api/jpush/list";
    //查询是否存在未读消息
    public static final String QUERY_IS_UNREAD_MSG = "api/jpush/isUnread";
    //修改消息状态
    public static final String UPDATE_MSG_STATUS = "api/jpush/read";
    //获取我的订单列表
    public static final String GET_ORDER_LIST = "api/driver/frontend/order";
    //获取司机状态
    public static final String GET_DRIVER_STATUS = "api/driver/frontend/status";
    //用户开工
    public static final String START_WORKING = "api/driver/frontend/start";
    //用户停工
    public static final String STOP_WORKING = "api/driver/frontend/stop";
    //获取费用标准
    public static final String CHARGES_STANDARD = "api/order/fee/scale/{city}/{vehicleStyleId}";
    //司机接受实时订单
    public static final String ACCEPT_ORDER = "api/driver/frontend/accept";
    //司机拒绝实时订单
    public static final String REFUSE_ORDER = "api/driver/frontend/refuse";
    //司机调度列表
    public static final String DRIVER_DISPATCH_LIST = "api/dispatch/driverDispatch/list";
    //司机出发接货地点
    public static final String GO_RECEIVING_LOCATION = "api/dispatch/driverDispatch/go";
    //司机到达接货地
    public static final String ARRIVAL_RECEIVING_LOCATION = "api/dispatch/driverDispatch/arrive";
    //司机出发卸货
    public static final String GO_DELIVERY_LOCATION = "api/dispatch/driverDispatch/insert";
    //司机到达卸货地点
    public static final String ARRIVAL_DELIVERY_LOCATION = "api/dispatch/driverDispatch/to";
    //司机确认收到回单
    public static final String CONFIRM_RECEIPT = "api/dispatch/driverDispatch/finished";
    //获取订单价格明细
    public static final String GET_PRICE_DETAIL = "api/order/entrust/frontend/detail/{orderId}";
    //获取个人信息
    public static final String GET_PERSON_INFO = "api/driver/frontend/detail";
    //更新个人信息
    public static final String UPDATE_PERSON_INFO = "api/driver/frontend/edit";
    //司机签到/签退
    public static final String DRIVER_SIGN_IN_OFF = "api/driver/frontend/record/insert";
    //获取司机签到签退列表
    public static final String DRIVER_SIGN_RECORD = "api/driver/frontend/record";
    //上传司机位置信息
    public static final String UPLOAD_LOCATION = "api/driver/record/upload";
}
