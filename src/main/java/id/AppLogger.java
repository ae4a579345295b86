package id;

import android.util.Log;

/**
 * Log lines of the game runtime: message first, then the tag.
 */
public final class AppLogger {
    public static void log(String msg, String tag) {
        Log.d(tag, msg);
    }

    public static String throwableToString(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
