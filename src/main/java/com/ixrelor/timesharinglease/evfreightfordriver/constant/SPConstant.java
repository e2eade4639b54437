/*
 * Names of three storage files and of the keys saved under them for login state, token, profile,
 * location, city, working status and user id. A value is found again only by reading the same key
 * from the same file, so both names must match the ones the writer used.
 */
package com.ixrelor.timesharinglease.evfreightfordriver.constant;

public class SPConstant {

    public static final String SP_APP_FILE = "appInfo";
    public static final String SP_LOGIN_STATUS = "isLogin";
    public static final String SP_TOKEN = "token";
    public static final String SP_WAIT_TIME_FILE = "waitTime";

    public static final String SP_USER_INFO_FILE = "userInfo";
    public static final String SP_SEX = "sex";
    public static final String SP_NICK_NAME = "nickName";
    public static final String SP_USER_NAME = "userName";
    public static final String SP_USER_PHONE = "userPhone";
    public static final String SP_HEAD_IMG_URL = "headPhoto";

    public static final String SP_CURRENT_LOCATION = "location";
    public static final String SP_CURRENT_CITY = "city";

    public static final String SP_DRIVER_IS_WORKING="isWorking";

    public static final String SP_USER_ID="userId";
}
