package com.misalia.gamelibrary.utils;

public final class CFHttpUtil {
    /** The game server answers code 0 on success. */
    public static boolean isHttpOk(int code) {
        return code == 0;
    }
}
