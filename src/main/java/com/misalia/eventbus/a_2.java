package com.misalia.eventbus;

/**
 * Joins a prefix and a name, as in log tags like "CFGame_" + "CFGameSDK".
 */
public final class a_2 {
    public static String a(String prefix, String name) {
        return prefix + name;
    }
}
