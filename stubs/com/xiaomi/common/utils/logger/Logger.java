// Stand-in for the Xiaomi push SDK's Logger: writes to android.util.Log.
package com.xiaomi.common.utils.logger;

import android.util.Log;

public class Logger {
    private static final String TAG = "XMPush";

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void logException(Throwable t) {
        Log.e(TAG, "", t);
    }
}
