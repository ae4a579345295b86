/*
 * Four log levels with one shape: each call reads CFGameSDK.gCFLogger anew, so a logger set or
 * cleared later takes effect on the next message, and a null logger sends output to
 * android.util.Log at the matching level.
 */
package com.misalia.gamelibrary.utils;

import android.util.Log;

import com.misalia.gamelibrary.CFGameSDK;

/**
 * Game SDK log: goes to the logger the app set, or to logcat.
 */
public final class CFL {
    public static void debug(String tag, String msg) {
        // Tag and message pass through unchanged to the app's logger.
        if (CFGameSDK.gCFLogger != null) {
            CFGameSDK.gCFLogger.onDebug(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (CFGameSDK.gCFLogger != null) {
            CFGameSDK.gCFLogger.onInfo(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (CFGameSDK.gCFLogger != null) {
            CFGameSDK.gCFLogger.onWarn(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (CFGameSDK.gCFLogger != null) {
            CFGameSDK.gCFLogger.onError(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }
}
