// The app's outlined MD5 of a string (R8 name); hands on to EncryptUtils.
package com.blankj.utilcode.util;

public final class j {
    public static String a(String data) {
        return EncryptUtils.encryptMD5ToString(data);
    }
}
