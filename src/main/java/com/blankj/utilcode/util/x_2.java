// The app's outlined dp-to-px helper (R8 name); hands on to SizeUtils.
package com.blankj.utilcode.util;

public final class x_2 {
    public static int a(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
