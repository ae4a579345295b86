package util;

import android.os.SystemClock;

/**
 * Tells a repeated tap within a second from a real one, so a dialog opens once.
 */
public final class ConfigFlags {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }
}
