// The app's outlined stream-to-file write (R8 name); hands on to FileIOUtils.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.InputStream;

public final class k_2 {
    public static boolean a(File file, InputStream is) {
        return FileIOUtils.writeFileFromIS(file, is);
    }
}
