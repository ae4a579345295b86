// The app's outlined run on the main thread (R8 name); hands on to ThreadUtils.
package com.blankj.utilcode.util;

public final class c0_2 {
    public static void b(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
