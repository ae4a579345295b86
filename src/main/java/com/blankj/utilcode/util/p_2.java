// The app's outlined log helpers (R8 name); hand on to LogUtils.
package com.blankj.utilcode.util;

public final class p_2 {
    public static void a(Object... contents) {
        LogUtils.d(contents);
    }

    public static void c(Object... contents) {
        LogUtils.e(contents);
    }
}
