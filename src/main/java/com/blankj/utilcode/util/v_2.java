// The app's outlined SharedPreferences helper (R8 name); hands on to SPUtils.
package com.blankj.utilcode.util;

public final class v_2 {
    public final SPUtils sp;

    public v_2(SPUtils sp) {
        this.sp = sp;
    }

    public static v_2 a(String name) {
        return new v_2(SPUtils.getInstance(name));
    }

    public void b(String key, String value) {
        sp.put(key, value);
    }
}
