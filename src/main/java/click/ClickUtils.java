package click;

import android.os.SystemClock;
import android.view.View;

/**
 * Tells a repeated tap on the same view within a second from a real one.
 */
public final class ClickUtils {
    private static int lastViewId;
    private static long lastClickTime;

    public static boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = viewId == lastViewId && now - lastClickTime < 1000;
        lastViewId = viewId;
        lastClickTime = now;
        return fast;
    }

    public static boolean isFastClick(View view) {
        return isFastClick(view.getId());
    }
}
