// The app's outlined layout inflation (R8 name); hands on to ViewUtils.
package com.blankj.utilcode.util;

import android.view.View;

public final class p0_2 {
    public static View a(int layoutId) {
        return ViewUtils.layoutId2View(layoutId);
    }
}
