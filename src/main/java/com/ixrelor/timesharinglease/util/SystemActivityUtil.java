/*
 * Starts system screens, the phone dialer or a store details page, from outside an Activity.
 */
package com.ixrelor.timesharinglease.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开系统界面：拨号、应用市场
 */
public class SystemActivityUtil {

    public static void toCallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // FLAG_ACTIVITY_NEW_TASK is required because the start goes through the application
        // context. No exception is caught here, unlike goToMarket.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResourceUtil.getContext().startActivity(intent);
    }

    public static void goToMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast("未找到应用市场");
        }
    }
}
