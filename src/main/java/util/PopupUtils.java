package util;

import android.content.Context;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Status bar, app and screen heights in pixels, for sizing popup windows.
 */
public final class PopupUtils {
    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static int getAppHeight(Context context) {
        return ScreenUtils.getAppScreenHeight();
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight();
    }
}
