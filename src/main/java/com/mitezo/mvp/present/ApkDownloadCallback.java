/*
 * Writes an OkHttp download response to "yingdi.apk" in a given directory, then opens the system
 * package installer on the file. The target path is stored on the presenter's cachedText before
 * anything else runs. Control then passes through three stages: stream the body to disk, check
 * that the file exists or is readable, and build an ACTION_VIEW intent. Transport errors and
 * non-2xx responses both end in onFailure, which reposts the shared notification under id 110 with
 * failure text.
 */
package com.mitezo.mvp.present;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// 自定义的Callback类，实现Okhttp中的Callback接口
public final class ApkDownloadCallback implements Callback {
    /**
     * Its cachedText receives the APK path, and the verification steps read it back.
     */
    public final MainPresenter updatePresenter;
    /**
     * Shared with the code that posted the download notification; onFailure reuses it so the same
     * notification is updated.
     */
    public final NotificationCompat.Builder notificationBuilder;
    public final NotificationManager notificationManager;
    /**
     * Directory the APK is written into; the file name inside it is fixed.
     */
    public final File downloadDir;

    public ApkDownloadCallback(MainPresenter uploader, NotificationCompat.Builder builder, NotificationManager manager, File dir) {
        this.updatePresenter = uploader;
        this.notificationBuilder = builder;
        this.notificationManager = manager;
        this.downloadDir = dir;
    }

    @Override
    public final void onFailure(Call call, IOException ex) {
        // Puts the progress bar back to an empty, determinate bar (0 of 100).
        notificationBuilder.setProgress(100, 0, false);
        notificationBuilder.setContentText("下载失败，请重试");
        notificationBuilder.setNotificationSilent();
        Notification notification = notificationBuilder.build();
        notificationManager.notify(110, notification);
        // Set after notify, so it only affects later builds from this shared builder, not the
        // failure notification just posted.
        notificationBuilder.setDefaults(8);
    }

    @Override
    public final void onResponse(Call call, Response response)
            throws IOException {
        boolean isSuccess = false;
        // Stored before the HTTP status is checked, so the presenter holds the path even when the
        // download fails.
        updatePresenter.cachedText = new File(downloadDir, "yingdi.apk").getPath();
        File file = new File(updatePresenter.cachedText);
        // An earlier file at this path is removed before the status check, so a failed request
        // leaves no file there.
        if (file.exists()) {
            file.delete();
        }

        // A non-2xx reply is closed and reported through onFailure with a synthesized message,
        // e.g. code 404 gives "HTTP 404".
        if (!response.isSuccessful()) {
            response.close();
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }

        // Both streams are closed on exit, even when a read or write throws; the IOException then
        // leaves onResponse.
        try (InputStream inputStream = response.body().byteStream();
             FileOutputStream outputStream = new FileOutputStream(file)) {
            byte[] buffer = new byte[2048];
            int length;
            // read returns -1 at end of stream; only length bytes are written because the last
            // chunk is usually shorter than 2048.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();
        }

        // Checks in order: the file exists; the same file via its absolute path; on API 29 and
        // above, the path parsed as a Uri opens for reading. The first check that passes sets
        // isSuccess.
        File apkFile = FileUtils.getFileByPath(updatePresenter.cachedText);
        if (apkFile != null) {
            if (apkFile.exists()) {
                isSuccess = true;
            } else {
                String path = apkFile.getAbsolutePath();
                File pathFile = FileUtils.getFileByPath(path);
                if (pathFile != null) {
                    if (pathFile.exists()) {
                        isSuccess = true;
                    } else if (Build.VERSION.SDK_INT >= 29) {
                        // Android 10 及以上按 Uri 方式检查文件是否可读
                        try {
                            Uri uri = Uri.parse(path);
                            AssetFileDescriptor afd = Utils.getApp().getContentResolver().openAssetFileDescriptor(uri, "r");
                            // A non-null descriptor is the only thing counted as readable; it is
                            // closed at once because only the open is tested.
                            if (afd != null) {
                                try {
                                    afd.close();
                                } catch (IOException e) {
                                    // ignore
                                }
                                isSuccess = true;
                            }
                        } catch (FileNotFoundException e) {
                            // ignore
                        }
                    }
                }
            }
        }

        Intent intent = null;
        if (isSuccess) {
            Uri uri;
            // Below API 24 a file Uri is used; from 24 a FileProvider content Uri is used. The
            // authority must match a provider declared with a path covering downloadDir, or
            // getUriForFile throws IllegalArgumentException.
            if (Build.VERSION.SDK_INT < 24) {
                uri = Uri.fromFile(apkFile);
            } else {
                String authority = Utils.getApp().getPackageName() + ".utilcode.fileprovider";
                uri = FileProvider.getUriForFile(Utils.getApp(), authority, apkFile);
            }
            if (uri != null) {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                if (Build.VERSION.SDK_INT >= 24) {
                    // Lets the installer read the content Uri. setFlags replaces any earlier
                    // flags, so NEW_TASK is added after it; that flag is required because the
                    // activity is started from the application context.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }

        if (intent != null) {
            Utils.getApp().startActivity(intent);
        }
    }
}
