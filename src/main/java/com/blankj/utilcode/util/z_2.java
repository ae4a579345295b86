// The app's outlined string helpers (R8 name); hand on to StringUtils.
package com.blankj.utilcode.util;

public final class z_2 {
    public static String a(int id) {
        return StringUtils.getString(id);
    }

    public static boolean b(CharSequence s) {
        return StringUtils.isEmpty(s);
    }
}
