// The app's outlined JSON helpers (R8 name); hand on to GsonUtils.
package com.blankj.utilcode.util;

import java.lang.reflect.Type;

public final class m_2 {
    public static <T> T a(String json, Type type) {
        return GsonUtils.fromJson(json, type);
    }

    public static String c(Object object) {
        return GsonUtils.toJson(object);
    }
}
