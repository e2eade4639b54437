/*
 * String keys for key-value preference storage: two file names plus the entry keys written and
 * read in them.
 */
package com.ixrelor.timesharinglease.evfreightforuser.constant;

public class SPreferencesConstant {

    public static final String IS_SHOW_CANCEL_ORDER="isShowCancelOrder";

    public static final String FILE_APP_INFO="appInfo";

    /**
     * These key strings must not change between releases, because values already saved under an
     * old key are not found under a new one.
     */
    public static final String FILE_USER_INFO="userInfo";
    public static final String SP_NICK_NAME = "nickName";
    public static final String SP_USER_PHONE = "userPhone";
    public static final String SP_SEX = "sex";
    public static final String SP_USER_NAME = "userName";
    public static final String SP_HEAD_IMG_URL = "headPhoto";
    public static final String SP_TOKEN = "token";
    public static final String SP_USER_ID = "userId";


    public static final String CURRENT_LOCATION = "location";
    public static final String LOGIN_STATUS="isLogin";
    public static final String CURRENT_CITY="currentCity";


    public static final String NETWORK_ID="networkId";
}
