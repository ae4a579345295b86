/*
 * Stores the failure code, its cause and the download status, and passes all three unchanged to
 * the callback's onError when run.
 */
package task;

import callback.CoreInstallCallback;
import download.DownloadStatusInfo;

/**
 * Tells the install callback, on the UI thread, that the install failed.
 */
public final class ErrorTask implements Runnable {
    public final CoreInstallCallback callback;
    public final int error;
    public final Throwable cause;
    public final DownloadStatusInfo statusInfo;

    public ErrorTask(CoreInstallCallback callback, int error, Throwable cause, DownloadStatusInfo statusInfo) {
        this.callback = callback;
        this.error = error;
        this.cause = cause;
        this.statusInfo = statusInfo;
    }

    @Override
    public void run() {
        // The posting thread decides where this runs; the task does no thread switching of its
        // own.
        callback.onError(error, cause, statusInfo);
    }
}
