// The app's outlined device id (R8 name); hands on to DeviceUtils.
package com.blankj.utilcode.util;

public final class i_2 {
    public static String a() {
        return DeviceUtils.getUniqueDeviceId();
    }
}
