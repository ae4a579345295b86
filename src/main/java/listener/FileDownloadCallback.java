package listener;

import java.io.File;

import download.CompletionCallback;

/**
 * Handles a file once it is downloaded and reports the outcome to completion.
 */
public interface FileDownloadCallback {
    void onDownloadSuccess(File file, long bizID, Object payload, CompletionCallback completion);
}
