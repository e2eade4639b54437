/*
 * Formats epoch milliseconds with a pattern and checks whether a time falls in the current year.
 */
package com.ixrelor.timesharinglease.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtil {

    public static String getDateString(String pattern, long millis) {
        // Makes a new formatter on each call because SimpleDateFormat is not thread-safe. The
        // default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static boolean isThisYear(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        // Both years are read in the default time zone and locale calendar.
        return then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }
}
