// The app's outlined map and string helpers (R8 name): hashMapOf(pairs) and string + value.
package com.blankj.utilcode.util;

import android.util.Pair;

import java.util.HashMap;

public final class q_2 {
    @SafeVarargs
    public static HashMap<String, Object> a(Pair<String, ?>... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (Pair<String, ?> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static String a(String text, Object value) {
        return text + value;
    }
}
