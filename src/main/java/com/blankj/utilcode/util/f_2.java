// The app's outlined clipboard copy (R8 name); hands on to ClipboardUtils.
package com.blankj.utilcode.util;

public final class f_2 {
    public static void a(CharSequence text) {
        ClipboardUtils.copyText(text);
    }
}
