package com.misalia.gamelibrary.utils;

import android.content.Context;

public final class CFDensityUtil {
    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Height of the half-screen game window: half the screen. */
    public static int getHalfWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels / 2;
    }
}
