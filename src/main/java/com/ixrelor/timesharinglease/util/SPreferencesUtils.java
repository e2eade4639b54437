/*
 * Opens private SharedPreferences files through ResourceUtil's context and reads or writes the
 * login session keys.
 */
package com.ixrelor.timesharinglease.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixrelor.timesharinglease.constant.SPreferencesConstant;

/**
 * SharedPreferences 读取（文件 userInfo、appInfo，键见 SPreferencesConstant）
 */
public class SPreferencesUtils {

    public static SharedPreferences getSPreference(String fileName) {
        // MODE_PRIVATE keeps the file readable only by this app, and a missing file is created on
        // first write.
        return ResourceUtil.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static String getToken(SharedPreferences sp) {
        // The default is an empty string when no token has been saved.
        return sp.getString(SPreferencesConstant.SP_TOKEN, "");
    }

    public static String getUserId(SharedPreferences sp) {
        // The default is "0" when no user id has been saved.
        return sp.getString(SPreferencesConstant.SP_USER_ID, "0");
    }

    public static boolean getLoginStatus(SharedPreferences sp) {
        return sp.getBoolean(SPreferencesConstant.LOGIN_STATUS, false);
    }

    /**
     * 登录成功后保存会话，与注册成功时写入的键相同
     */
    public static void saveLogin(String token, String userId, String phone) {
        // All four values go to the userInfo file in one editor, so they are written together.
        getSPreference(SPreferencesConstant.FILE_USER_INFO).edit()
                .putString(SPreferencesConstant.SP_USER_ID, userId)
                .putString(SPreferencesConstant.SP_TOKEN, token)
                .putBoolean(SPreferencesConstant.LOGIN_STATUS, true)
                .putString(SPreferencesConstant.SP_USER_PHONE, phone)
                .commit();
    }
}
