// The app's outlined file-by-path (R8 name); hands on to FileUtils.
package com.blankj.utilcode.util;

import java.io.File;

public final class l_2 {
    public static File c(String path) {
        return FileUtils.getFileByPath(path);
    }
}
