package task;

import java.io.File;

import callback.HashCallback;

/**
 * Tells the hash callback, on the UI thread, the outcome of a file's MD5 check.
 */
public final class ThumbnailTask implements Runnable {
    public final HashCallback callback;
    public final File file;
    public final String expectedMd5;
    public final boolean matched;
    public final String md5;

    public ThumbnailTask(HashCallback callback, File file, String expectedMd5, boolean matched, String md5) {
        this.callback = callback;
        this.file = file;
        this.expectedMd5 = expectedMd5;
        this.matched = matched;
        this.md5 = md5;
    }

    @Override
    public void run() {
        callback.onHashChecked(file, expectedMd5, matched, md5);
    }
}
