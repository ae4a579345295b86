package callback;

import download.DownloadStatusInfo;

/**
 * Progress and outcome of installing a game engine core.
 */
public interface CoreInstallCallback {
    void onProgress(long downloadSize, long totalSize);

    void onSuccess(String corePath, DownloadStatusInfo statusInfo);

    void onError(int code, Throwable cause, DownloadStatusInfo statusInfo);

    void onFinished();
}
