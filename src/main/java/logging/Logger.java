/*
 * Logs to logcat: log() joins an event name with key=value pairs under the "Verify" tag and picks
 * the priority from the level, while error and info take their own tag. INSTANCE and instance name
 * the same object.
 */
package logging;

import android.content.Context;
import android.util.Log;

/**
 * Event log of the verification flow: each event with its key/value pairs goes to logcat.
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    public static final Logger instance = INSTANCE;
    public Context context;

    public void log(LogLevel level, String event, String... keyValues) {
        StringBuilder sb = new StringBuilder(event);
        // Reads pairs two at a time; an odd trailing key is dropped, so ("a", "1", "b") gives
        // "event a=1".
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            sb.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        switch (level) {
            case LOG_DEBUG:
                Log.d("Verify", sb.toString());
                break;
            case LOG_ERROR:
                Log.e("Verify", sb.toString());
                break;
            // LOG_INFO, and any level without its own case, logs at info.
            default:
                Log.i("Verify", sb.toString());
        }
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
