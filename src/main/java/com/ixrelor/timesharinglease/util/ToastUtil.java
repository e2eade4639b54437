/*
 * Shows short or long toasts through ResourceUtil's application context, so it needs
 * ResourceUtil.init first.
 */
package com.ixrelor.timesharinglease.util;

import android.widget.Toast;

/**
 * Toast 提示，使用应用上下文
 */
public class ToastUtil {

    public static void showShortToast(String msg) {
        Toast.makeText(ResourceUtil.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(ResourceUtil.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
