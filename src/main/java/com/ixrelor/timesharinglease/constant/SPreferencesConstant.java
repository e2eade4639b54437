package com.ixrelor.timesharinglease.constant;

/**
 * @Description: 关于SPFile的一些常量
 */


public class SPreferencesConstant {

    /**
     * 用户配置文件对应常量
     */
    public static final String FILE_USER_INFO = "userInfo";
    /**
     * 软件配置文件对应常量
     */
    public static final String FILE_APP_INFO = "appInfo";
    //用户判断是否登录
    public static final String LOGIN_STATUS = "isLogin";
    //用户存储Token
    public static final String SP_TOKEN = "token";
    //用户ID
    public static final String SP_USER_ID = "userId";
    //用户名
    public static final String SP_USER_NAME = "userName";
    //用户手机号码
    public static final String SP_USER_PHONE = "userPhone";
    //用户头像地址
    public static final String SP_HEAD_IMG_URL = "headPhoto";
    //用户昵称
    public static final String SP_NICK_NAME = "nickName";
    //用户性别
    public static final String SP_SEX = "sex";

    //当前定位
    public static final String CURRENT_LOCATION = "location";
    //网点ID
    public static final String NETWORK_ID = "networkId";
    //当前所选的城市
    public static final String CURRENT_CITY = "currentCity";
    //是否显示取消订单
    public static final String IS_SHOW_CANCEL_ORDER = "isShowCancelOrder";
    //验证码倒计时
    public static final String COUNTDOWN_TIME = "countdownTime";
    //引导页
    public static final String SP_GUIDE = "guide";

}
