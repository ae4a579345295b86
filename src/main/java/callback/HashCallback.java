package callback;

import java.io.File;

/**
 * Told whether a file's MD5 matches the expected one (an empty expected hash matches any file).
 */
public interface HashCallback {
    void onHashChecked(File file, String expectedMd5, boolean matched, String md5);
}
