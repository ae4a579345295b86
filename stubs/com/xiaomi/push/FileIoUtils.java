// Stand-in for the Xiaomi push SDK's FileIoUtils (file helpers used by com.xiaomi.perf.PerfStore).
package com.xiaomi.push;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class FileIoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static boolean ensureFileExists(File file) {
        try {
            if (file.exists()) {
                return true;
            }
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
