// The app's outlined AppUtils calls (R8 name): version code, version name, launch an app.
package com.blankj.utilcode.util;

public final class d {
    public static int a() {
        return AppUtils.getAppVersionCode();
    }

    public static String b() {
        return AppUtils.getAppVersionName();
    }

    public static void c(String packageName) {
        AppUtils.launchApp(packageName);
    }
}
