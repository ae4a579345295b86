// The app's outlined channel reader (R8 name): the UMENG_CHANNEL meta-data of the app.
package com.blankj.utilcode.util;

public final class r_2 {
    public static String a() {
        return MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL");
    }
}
