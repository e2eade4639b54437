/*
 * Static helpers for Android runtime permissions. Below API 23 (M), every check counts as granted
 * and requests do nothing. On newer devices each permission is checked with checkSelfPermission
 * and requested through the Activity.
 */
package com.ixrelor.timesharinglease.evfreightforuser.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

/**
 * 检查和请求权限辅助类
 */
public class PermissionUtil {
    /**
     * 判断是否拥有某个权限
     */
    public static boolean hasPermission(Context context, String permission) {
        // Before API 23, permissions are granted at install, so the answer is true without any
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                context.checkSelfPermission(permission) ==
                        PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
    /**
     * 请求权限（必须在Activity动态申请权限,并且在onRequestPermissionsResult方法回调的方法）
     */
    public static void requestPermissions(Activity context, String[] permissions, int requestCode) {
        // On older versions nothing is requested and no result callback follows. On newer ones the
        // answer arrives in the Activity's onRequestPermissionsResult with this requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.requestPermissions(permissions, requestCode);
        }
    }
    /**
     * 获得被拒绝的permissions
     */
    public static String[] getDeniedPermissions(Context context, String[] sourcePermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            /*拒绝数组*/
            ArrayList<String> requestPermissionsList = new ArrayList<>();
            for (String value : sourcePermissions) {
                // Collects every permission not currently granted, keeping the input order.
                if (context.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissionsList.add(value);
                }
            }
            if (requestPermissionsList.size() > 0) {
                String[] temp = new String[requestPermissionsList.size()];
                // Converts the list into an array of exactly the denied count.
                return requestPermissionsList.toArray(temp);
            }
        }
        // Returns null rather than an empty array, both when all are granted and below API 23, so
        // callers must check for null.
        return null;
    }
}
