package task;

import callback.CoreInstallCallback;

/**
 * Tells the install callback, on the UI thread, how far a download is.
 */
public final class ProgressTask implements Runnable {
    public final CoreInstallCallback callback;
    public final long downloadSize;
    public final long totalSize;
    public final int kind;

    public ProgressTask(CoreInstallCallback callback, long downloadSize, long totalSize, int kind) {
        this.callback = callback;
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onProgress(downloadSize, totalSize);
    }
}
