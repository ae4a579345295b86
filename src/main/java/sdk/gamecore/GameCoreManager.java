/*
 * Resolves the core package config, picks the download URL for the device ABI, starts the download
 * through the shared downloader, and reports whether the configured core version is already
 * installed. Subclasses supply the config, the local lookup, the task payload and the payload
 * check. downloadCore and checkCoreInstalled both pass through getSdkCoreConfig first and stop
 * early when it returns null. Progress, errors and the end of each download reach the caller
 * through a CoreDownloadListener built for that call. Downloaded files pass through
 * downloadListener, which hands valid ones to a SuccessTask on the download executor.
 */
package sdk.gamecore;

import androidx.annotation.NonNull;

import util.FileMd5Util;

import storage.LocalStorage;

import id.AppLogger;

import java.io.File;

import core.CoreUtils;

import download.CompletionCallback;
import download.CoreDownloader;

import executor.DownloadExecutors;

import listener.FileDownloadCallback;

import model.DownloadTask;
import model.GameCoreInfo;
import model.GameCoreRequest;

import config.core.SdkCoreConfig;

import task.SuccessTask;

import tech.renlefen.mgp.logger.SudLogger;

import callback.CoreInstallCallback;
import callback.SdkStatusCallback;

/**
 * 游戏核心管理类
 *
 */
public abstract class GameCoreManager {

    /**
     * Log tag handed to SudLogger when reporting a found local core record.
     */
    public static final String TAG = "SudMGP " + GameCoreManager.class.getSimpleName();

    public final LocalStorage storage;
    public String appId;
    public String appKey;


    /**
     * Shared completion hook given to every download. A null file, or a payload that isValidTask
     * rejects, still ends the task by passing null to completion, so the downloader gets a result
     * on that path too.
     */
    public final FileDownloadCallback downloadListener = new FileDownloadCallback() {
        @Override
        public void onDownloadSuccess(File file, long bizID, Object payload, CompletionCallback completion) {
            if (file == null || !isValidTask(payload)) {
                completion.onResult(null);
                return;
            }
            final String filePath = file.getAbsolutePath();
            AppLogger.log("processor onDownloadSuccess:" + filePath, "RealSudGameCoreManager");
            // 在下载线程池中处理已下载的文件
            DownloadExecutors.executor.execute(new SuccessTask(this, filePath, file, bizID, payload, completion));
        }

    };


    public GameCoreManager(LocalStorage storage) {
        this.storage = storage;
    }


    /**
     * 下载 Core
     *
     * @param type     下载类型
     * @param coreInfo Core 信息
     * @param abi      设备 ABI，用于选择下载地址
     * @param callback 游戏Core安装回调
     */
    public final long downloadCore(int type, GameCoreRequest coreInfo, String abi, @NonNull CoreInstallCallback callback) {

        // 获取 Core 信息
        SdkCoreConfig sdkCoreCfg = getSdkCoreConfig();
        // A null config means loadSdkCoreConfig returned nothing or one of the arm64 URL, version
        // or key was empty. The caller then gets error -1 with no status info, and 0 is returned
        // instead of the downloader's result.
        if (sdkCoreCfg == null) {
            Throwable t = new Throwable("sdkCoreCfg url_arm64_v8a version key cannot be empty");
            callback.onError(-1, t, null);
            return 0;
        }
        // Both credentials go through the CoreUtils checks before any download is started; appKey
        // is also passed to the downloader below.
        CoreUtils.instance.check(appId);
        CoreUtils.instance.check(appKey);

        // 获取真实的下载地址
        String downloadUrl = "";
        // Any ABI not listed falls back to the arm64 URL, which getSdkCoreConfig has already
        // required to be non-empty. For example, "mips" uses urlArm64V8a. The other ABI URLs are
        // not checked, which is why a null one is turned into an empty string just below.
        switch (abi) {
        case "armeabi-v7a":
            downloadUrl = sdkCoreCfg.urlArmeabiV7a;
            break;
        case "arm64-v8a":
            downloadUrl = sdkCoreCfg.urlArm64V8a;
            break;
        case "x86":
            downloadUrl = sdkCoreCfg.urlX86;
            break;
        case "x86_64":
            downloadUrl = sdkCoreCfg.urlX86_64;
            break;
        default:
            downloadUrl = sdkCoreCfg.urlArm64V8a;
        }
        if (downloadUrl == null) {
            downloadUrl = "";
        }

        final String version = sdkCoreCfg.version;
        // The local file name is derived from the URL and given a ".zip" suffix, so the same URL
        // always maps to the same file name.
        final String uniqueKey = FileMd5Util.toFileName(downloadUrl);
        String fileName = uniqueKey + ".zip";

        // 创建下载任务
        DownloadTask task = new DownloadTask();
        task.request = coreInfo;
        task.url = downloadUrl;
        task.key = null;
        // The payload built by the subclass travels with the task and comes back to
        // downloadListener, where isValidTask decides whether the file is used.
        task.payload = createDownloadTask(version, fileName);
        return CoreDownloader.DownloaderHolder.instance.download(task, appKey, fileName, new CoreDownloadListener(this, callback, coreInfo), downloadListener);


    }

    /**
     * 加载 SdkCoreConfig，url_arm64_v8a、version、key 任一为空时返回 null
     *
     * @return SdkCoreConfig
     */
    public final SdkCoreConfig getSdkCoreConfig() {
        SdkCoreConfig sdkCoreConfig = loadSdkCoreConfig();
        if (sdkCoreConfig == null) {
            return null;
        }
        // All three fields must be non-empty for the config to count. Only the arm64 URL is
        // required among the URLs, because downloadCore falls back to it for unknown ABIs.
        if (sdkCoreConfig.urlArm64V8a == null || sdkCoreConfig.urlArm64V8a.isEmpty()) {
            return null;
        }
        if (sdkCoreConfig.version == null || sdkCoreConfig.version.isEmpty()) {
            return null;
        }
        if (sdkCoreConfig.key == null || sdkCoreConfig.key.isEmpty()) {
            return null;
        }
        return sdkCoreConfig;
    }


    /**
     * 游戏Core是否被安装
     */
    public final void checkCoreInstalled(int type, SdkStatusCallback cb) {
        SdkCoreConfig sdkCoreCfg = getSdkCoreConfig();
        // The same config gate as downloadCore. Here the failure goes to cb.onError with only the
        // throwable and no code.
        if (sdkCoreCfg == null) {
            Throwable t = new Throwable("sdkCoreCfg url_arm64_v8a version key cannot be empty");
            cb.onError(t);
            return;
        }

        // 查找本地已有的同版本 Core
        GameCoreInfo gameCoreInfo = findCoreInfo(sdkCoreCfg.version);
        // The core is reported as installed only when a local record exists for exactly the
        // configured version and CoreDownloader.isInstalled accepts it. The requested type is
        // stamped on the record before that check. Every other case reports false.
        if (gameCoreInfo != null) {
            AppLogger.log("isCoreInstalled gameCoreInfo != null", "RealSudGameCoreManager");
            SudLogger.d(TAG, "isCoreInstalled gameCoreInfo != null");
            gameCoreInfo.type = type;
            if (CoreDownloader.isInstalled(gameCoreInfo)) {
                cb.onStatus(CoreUtils.instance.currentState(), appId, true);
                return;
            }
        }
        cb.onStatus(CoreUtils.instance.currentState(), appId, false);
    }

    /**
     * 加载sdkCoreConfig信息
     *
     * @return sdkCoreConfig
     */
    public abstract SdkCoreConfig loadSdkCoreConfig();

    /**
     * 查找Core信息
     *
     * @param coreVersion Core版本
     * @return 返回core信息
     */
    public abstract GameCoreInfo findCoreInfo(String coreVersion);

    /**
     * 对比任务是否是同一个
     *
     * @param task 下载的任务,创建任务的时候返回createDownloadTask方法里的任务
     * @return bool 是否是同一个
     */
    public abstract boolean isValidTask(Object task);

    /**
     * 通知下载进度
     *
     * @param progress 进度
     * @param task     下载的任务
     */
    public abstract void notifyProgress(long progress, Object task);

    /**
     * 下载渠道状态是否就绪
     *
     * @return bool 是否就绪
     */
    public abstract boolean isReady();

    /**
     * 创建下载任务
     *
     * @param version    核心版本号
     * @param uniqueName 核心文件名
     * @return Object 作为下载任务负载的对象
     */
    public abstract Object createDownloadTask(final String version, final String uniqueName);

    public static final class CoreStateFlags {
        public boolean isDownloading;
        public boolean isInstalled;
    }

}
