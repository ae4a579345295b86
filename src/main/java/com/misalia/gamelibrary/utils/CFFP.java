/*
 * Null-safe string checks: empty is true for null or "", and eq counts two nulls as equal.
 */
package com.misalia.gamelibrary.utils;

import android.text.TextUtils;

public final class CFFP {
    public static boolean empty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static boolean eq(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
