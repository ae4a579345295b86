// The app's outlined soft-keyboard helpers (R8 name); hand on to KeyboardUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.view.View;

public final class o_2 {
    public static void a(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

    public static void b(View view) {
        KeyboardUtils.hideSoftInput(view);
    }

    public static void c(View view) {
        KeyboardUtils.showSoftInput(view);
    }
}
