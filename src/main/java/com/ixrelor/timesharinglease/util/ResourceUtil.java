/*
 * Keeps one application Context in a static field and reads resources through it. init must run
 * before any other method here, because each of them dereferences the field.
 */
package com.ixrelor.timesharinglease.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 资源工具：应用启动时由 App 设置应用上下文，之后各处通过它读取字符串、颜色、图片和尺寸。
 */
public class ResourceUtil {

    private static Context context;

    public static void init(Context appContext) {
        // Keeps the application context even when an Activity is passed, so no Activity is held by
        // the static field.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        // Null until init has run.
        return context;
    }

    public static Resources getResources() {
        return context.getResources();
    }

    public static String getString(int resId) {
        return context.getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }
}
