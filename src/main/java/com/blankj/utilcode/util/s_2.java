// The app's outlined notification helper (R8 name); hands on to NotificationUtils.
package com.blankj.utilcode.util;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

public final class s_2 {
    public static Notification a(NotificationUtils.ChannelConfig config, k0_2.b<NotificationCompat.Builder> consumer) {
        return NotificationUtils.getNotification(config, consumer::accept);
    }

    public static final class a_2 {
        public static final NotificationUtils.ChannelConfig b = NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG;
    }
}
