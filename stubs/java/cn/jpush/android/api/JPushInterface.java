/*
 * Stand-in for JPush's JPushInterface (cn.jpush.android.api, not served by the registry), a push
 * service stand-in: there is no push server; it keeps the alias it was given and does nothing else.
 * Written from the app's callers.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
