/*
 * Downloads a core file over HTTP into a "sud-core" folder under the system temp directory, on one
 * background thread, so calls queue and run one after another. download returns an id at once. The
 * worker then reports start, per-chunk progress and completion to the DownloadListener, filling a
 * DownloadStatusInfo as it goes. The saved file is handed to the FileDownloadCallback, and its
 * asynchronous result chooses between onFileReady and an error, followed by onFinished.
 * isInstalled separately checks a core's two files against their expected sizes, and
 * DownloaderHolder keeps one shared instance.
 */
package download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import listener.FileDownloadCallback;
import model.DownloadTask;
import model.GameCoreInfo;
import model.GameCoreRequest;
import tech.renlefen.mgp.core.PkgDownloadStatus;

/**
 * Downloads game engine cores into the cache folder, one at a time, reporting progress to the
 * listener; the finished file goes to the file callback, whose result is the installed path.
 */
public final class CoreDownloader {
    /**
     * A single worker thread means a second download waits until the first has fully run,
     * including its call into the file callback.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Ids start at 1 and are taken before the task is queued, so each call gets a distinct id even
     * if its download later fails.
     */
    private final AtomicLong nextId = new AtomicLong(1);

    /**
     * The holder class creates the instance the first time it is touched.
     */
    public static final class DownloaderHolder {
        public static final CoreDownloader instance = new CoreDownloader();
    }

    public interface DownloadListener {
        void onStatusChanged(long downloadSize, long totalSize, PkgDownloadStatus status);

        void onProgress(long downloadSize, long totalSize);

        void onFileReady(String version, long bizID, Object filePath, DownloadStatusInfo statusInfo);

        void onError(int error, Throwable cause, DownloadStatusInfo statusInfo);

        void onFinished();

        GameCoreRequest getCoreInfo();
    }

    /** Whether the core's dex jar and native library are in its folder with the expected sizes. */
    public static boolean isInstalled(GameCoreInfo info) {
        // A null info or a missing folder counts as not installed rather than throwing.
        if (info == null || info.dir == null) {
            return false;
        }
        File dex = new File(info.dir, info.dexName);
        File so = new File(info.dir, info.soName);
        // Both files must exist and match their recorded sizes exactly, so a truncated file
        // returns false.
        return dex.isFile() && so.isFile() && dex.length() == info.dexSize && so.length() == info.soSize;
    }

    public long download(DownloadTask task, String appKey, String fileName, DownloadListener listener, FileDownloadCallback fileCallback) {
        long bizID = nextId.getAndIncrement();
        executor.execute(() -> {
            DownloadStatusInfo status = new DownloadStatusInfo();
            status.url = task.url;
            long start = System.currentTimeMillis();
            // The file name is not made unique, so an existing file of that name is overwritten.
            File dir = new File(System.getProperty("java.io.tmpdir"), "sud-core");
            File target = new File(dir, fileName);
            try {
                dir.mkdirs();
                listener.onStatusChanged(0, 0, PkgDownloadStatus.PKG_DOWNLOAD_STARTED);
                HttpURLConnection conn = (HttpURLConnection) new URL(task.url).openConnection();
                // This is -1 when the server sends no length, and that -1 is what onProgress then
                // reports as the total.
                status.totalSize = conn.getContentLengthLong();
                // For an error status HttpURLConnection throws from getInputStream, so the catch
                // below reports it as error -1.
                try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[16384];
                    int n;
                    // Each pass reports the running total. With a 40000-byte body in full
                    // 16384-byte reads, progress goes 16384, 32768, 40000.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        status.downloadedSize += n;
                        listener.onProgress(status.downloadedSize, status.totalSize);
                    }
                } finally {
                    // The connection is released in finally, whether the copy succeeded or threw.
                    conn.disconnect();
                }
                status.costMillis = System.currentTimeMillis() - start;
                listener.onStatusChanged(status.downloadedSize, status.totalSize, PkgDownloadStatus.PKG_DOWNLOAD_COMPLETED);
                // onFinished is reached only when the file callback invokes this completion.
                fileCallback.onDownloadSuccess(target, bizID, task.payload, result -> {
                    if (result == null) {
                        // A null result means the file could not be installed, so it is reported
                        // as error -2, apart from download failures (-1).
                        listener.onError(-2, new Throwable("core file could not be installed"), status);
                    } else {
                        listener.onFileReady(fileName, bizID, result, status);
                    }
                    listener.onFinished();
                });
            } catch (Exception e) {
                status.costMillis = System.currentTimeMillis() - start;
                listener.onError(-1, e, status);
                listener.onFinished();
            }
        });
        // Returns before the download starts; the outcome comes only through the listener.
        return bizID;
    }
}
