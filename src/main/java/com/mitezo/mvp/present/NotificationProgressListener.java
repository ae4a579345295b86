/*
 * Turns download progress into updates of one notification. Each callback works out a whole
 * percent and writes it into the shared builder's progress bar and text. It then posts again under
 * the fixed id 110, so the same notification is replaced each time instead of a new one being
 * added.
 */
package com.mitezo.mvp.present;

import android.app.Notification;
import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import progress.ProgressListener;

public final class NotificationProgressListener  implements ProgressListener {
    public final NotificationCompat.Builder notificationBuilder;
    public final NotificationManager notificationManager;

    public NotificationProgressListener(NotificationCompat.Builder notificationBuilder, NotificationManager notificationManager) {
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
    }

    @Override
    public final void onProgress(long progress, long total) {
        // Whole percent by integer division, e.g. 512 of 2048 gives 51200 / 2048 = 25. A total of
        // 0 throws ArithmeticException.
        int i = (int) ((progress * 100) / total);
        notificationBuilder.setProgress(100, i, false);
        notificationBuilder.setContentText("准备更新中" + i + "%");
        notificationBuilder.setNotificationSilent();
        Notification notification = notificationBuilder.build();
        notificationManager.notify(110, notification);
        // This runs after build(), so it only affects the notification built on the next progress
        // call.
        notificationBuilder.setDefaults(8);
    }
}
