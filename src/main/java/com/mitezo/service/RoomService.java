/*
 * Bound service that hands every client the same ServiceBinder and, when created, raises a
 * notification through RoomNotificationHelper.
 */
package com.mitezo.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import i6.ServiceBinder;

import app.chat.support.RoomNotificationHelper;

public class RoomService extends Service {
    public final ServiceBinder binder = new ServiceBinder();

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        final RoomNotificationHelper notificationHelper = new RoomNotificationHelper(this);
        final int sdk = Build.VERSION.SDK_INT;
        // Android8.0以上的通知处理
        if (sdk >= Build.VERSION_CODES.O) {
            startForeground(22, notificationHelper.createNotification());
        } else {
            notificationHelper.showNotification();
        }
    }
}
