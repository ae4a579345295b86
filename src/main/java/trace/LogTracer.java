package trace;

import android.util.Log;

/**
 * Trace lines of the game runtime: message first, then the tag.
 */
public final class LogTracer {
    public static void log(String msg, String tag) {
        Log.d(tag, msg);
    }
}
