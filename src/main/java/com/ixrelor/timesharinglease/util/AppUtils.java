/*
 * Static helpers that format amounts without trailing zeros, hash text to a hex MD5 string, and
 * check whether a package is installed.
 */
package com.ixrelor.timesharinglease.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

/**
 * 金额格式、MD5、微信是否安装
 */
public class AppUtils {

    /**
     * 最多两位小数，去掉末尾的 0，如 12.5、12、0.99
     */
    public static String getDoubleString(double value) {
        // DecimalFormat rounds half-even to two places. For example, 12.50 gives "12.5", 12.0
        // gives "12", and 0.999 gives "1".
        return new DecimalFormat("0.##").format(value);
    }

    public static String getMD5(String text) {
        try {
            // getBytes uses the platform default charset, so non-ASCII text hashes to whatever
            // bytes that charset produces.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            // The %032x format pads with leading zeros. A digest starting with a zero byte still
            // comes out as 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isWXInstalled(Context context) {
        try {
            // The lookup throws NameNotFoundException when the package com.tencent.mm is absent.
            // That exception is turned into false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
