// The app's outlined MD5 of bytes (R8 name); hands on to EncryptUtils.
package com.blankj.utilcode.util;

public final class h {
    public static String a(byte[] data) {
        return EncryptUtils.encryptMD5ToString(data);
    }
}
