/*
 * Funnels every logging call into print, which writes one line to logcat. The overloads that take
 * a priority and a tag pass both through unchanged. The one-argument methods fix TAG and a level:
 * log, print and debug all use DEBUG.
 */
package app.chat.support;

import android.util.Log;

/**
 * The app's debug log: writes each message to logcat under one tag, at the given or the named level.
 */
public final class LogUtil {
    public static final String TAG = "LogUtil";

    /**
     * A null tag falls back to TAG, and String.valueOf writes a null message as the text null.
     */
    public static void print(int priority, String tag, Object message) {
        Log.println(priority, tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void log(int priority, String tag, Object message) {
        print(priority, tag, message);
    }

    public static void logWithLevel(int priority, String tag, Object message) {
        print(priority, tag, message);
    }

    public static void log(Object message) {
        print(Log.DEBUG, TAG, message);
    }

    public static void print(Object message) {
        print(Log.DEBUG, TAG, message);
    }

    public static void debug(Object message) {
        print(Log.DEBUG, TAG, message);
    }

    public static void info(Object message) {
        print(Log.INFO, TAG, message);
    }

    public static void warn(Object message) {
        print(Log.WARN, TAG, message);
    }

    public static void error(Object message) {
        print(Log.ERROR, TAG, message);
    }
}
