// The app's outlined Utils accessors (R8 name): the application and Utils.Consumer.
package com.blankj.utilcode.util;

import android.app.Application;

public final class k0_2 {
    public static Application a() {
        return Utils.getApp();
    }

    public interface b<T> {
        void accept(T t);
    }
}
