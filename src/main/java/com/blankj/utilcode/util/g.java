// The app's outlined colour-resource helper (R8 name); hands on to ColorUtils.
package com.blankj.utilcode.util;

public final class g {
    public static int a(int id) {
        return ColorUtils.getColor(id);
    }
}
