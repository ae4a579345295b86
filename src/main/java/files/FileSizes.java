package files;

import java.io.File;

public final class FileSizes {
    /** The file's length, 0 when it does not exist. */
    public static long sizeOf(File file) {
        return file.isFile() ? file.length() : 0;
    }
}
