package com.ixrelor.timesharinglease.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrelor.timesharinglease.constant.SPreferencesConstant;

/**
 * SharedPreferences 读取（文件 userInfo、appInfo，键见 SPreferencesConstant）
 */
public class SPreferencesUtils {

    public static SharedPreferences getSPreference(String fileName) {
        return ResourceUtil.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getToken(SharedPreferences sp) {
        return sp.getString(SPreferencesConstant.SP_TOKEN, "");
    }

    public static String getUserId(SharedPreferences sp) {
        return sp.getString(SPreferencesConstant.SP_USER_ID, "0");
    }

    public static boolean getLoginStatus(SharedPreferences sp) {
        return sp.getBoolean(SPreferencesConstant.LOGIN_STATUS, false);
    }
}
