// The app's outlined time helpers (R8 name); hand on to TimeUtils.
package com.blankj.utilcode.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class f0_2 {
    public static final f0_2$a a = new f0_2$a();

    public static Date a(String time) {
        return TimeUtils.string2Date(time);
    }

    public static SimpleDateFormat b(String pattern) {
        return TimeUtils.getSafeDateFormat(pattern);
    }

    public static boolean c(long millis) {
        return TimeUtils.isToday(millis);
    }

    public static String d(long millis) {
        return TimeUtils.millis2String(millis);
    }

    public static String e(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String f(long millis, DateFormat format) {
        return TimeUtils.millis2String(millis, format);
    }

    public static long g(String time) {
        return TimeUtils.string2Millis(time);
    }

    public static long h(DateFormat format, String time) {
        return TimeUtils.string2Millis(time, format);
    }
}
