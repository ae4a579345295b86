// The app's outlined file-exists check (R8 name); hands on to FileUtils.
package androidx.fragment.app;

import com.blankj.utilcode.util.FileUtils;

public final class FileChecks {
    public static boolean isFileExists(String path) {
        return FileUtils.isFileExists(path);
    }
}
