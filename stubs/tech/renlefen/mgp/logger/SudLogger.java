// Stand-in for the game runtime SDK's SudLogger: writes to android.util.Log.
package tech.renlefen.mgp.logger;

import android.util.Log;

public class SudLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
