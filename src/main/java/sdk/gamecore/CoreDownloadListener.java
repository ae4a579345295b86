package sdk.gamecore;

import androidx.camera.core.impl.i_2;

import com.google.android.exoplayer2.source.h;

import download.DownloadStatusInfo;

import download.CoreDownloader;

import model.GameCoreRequest;

import task.ErrorTask;
import task.ProgressTask;

import tech.renlefen.mgp.base.ThreadUtils;
import tech.renlefen.mgp.core.PkgDownloadStatus;

import callback.CoreInstallCallback;

/**
 * Core 包下载监听器，把下载事件转发到 UI 线程
 */
public final class CoreDownloadListener implements CoreDownloader.DownloadListener {

    public final CoreInstallCallback callback;

    public final GameCoreManager manager;

    public final GameCoreRequest coreInfo;

    /**
     * The manager, callback and request are stored as given; none is checked for null here.
     */
    public CoreDownloadListener(GameCoreManager manager, CoreInstallCallback callback, GameCoreRequest coreInfo) {
        this.manager = manager;
        this.callback = callback;
        this.coreInfo = coreInfo;
    }

    /**
     * 下载包状态改变
     *
     * @param downloadSize 已下载大小
     * @param totalSize    总大小
     * @param status       下载包状态
     */
    @Override
    public void onStatusChanged(long downloadSize, long totalSize, PkgDownloadStatus status) {

    }

    /**
     * 下载包进度
     *
     * @param downloadSize 已下载大小
     * @param totalSize    下载总大小
     */
    @Override
    public void onProgress(long downloadSize, long totalSize) {
        // Progress is handed to the UI thread, so the callback does not run on the downloader's
        // thread.
        ThreadUtils.postUITask(new ProgressTask(callback, downloadSize, totalSize, 1));
    }

    /**
     * 下载文件就绪
     *
     * @param version    下载任务的版本信息
     * @param bizID      任务ID
     * @param filePath   下载任务的负载
     * @param statusInfo 任务的状态信息
     */
    @Override
    public void onFileReady(String version, long bizID, Object filePath, DownloadStatusInfo statusInfo) {
        // The ready file, its status info and this listener are posted together as one UI-thread
        // task.
        ThreadUtils.postUITask(new h(this, filePath, callback, statusInfo, 3));
    }

    /**
     * 下载错误
     *
     * @param error      错误码
     * @param cause      错误原因
     * @param statusInfo 任务的状态信息
     */
    @Override
    public void onError(int error, Throwable cause, DownloadStatusInfo statusInfo) {
        // Errors are forwarded on the UI thread with the downloader's code, cause and status info.
        ThreadUtils.postUITask(new ErrorTask(callback, error, cause, statusInfo));
    }

    /**
     * 下载任务结束
     */
    @Override
    public void onFinished() {
        // Completion is posted to the UI thread like the other events.
        ThreadUtils.postUITask(new i_2(callback, 15));
    }

    @Override
    public GameCoreRequest getCoreInfo() {
        // Returns the request given at construction.
        return coreInfo;
    }

}
