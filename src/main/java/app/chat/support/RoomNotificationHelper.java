/*
 * Builds and posts a high-priority notification that reopens MainActivity. createNotification
 * registers a notification channel and returns the built notification; showNotification calls it
 * only on API 26 and later, marks the result non-clearable and posts it under id 23. Below API 26
 * the notification stays null, so setting its flags throws, and the catch logs the exception
 * without posting anything.
 */
package app.chat.support;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.qq.e.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.ui.activity.MainActivity;

public final class RoomNotificationHelper {

    public final Context context;

    public RoomNotificationHelper(Context context) {
        this.context = context;
    }

    @RequiresApi(api = 26)
    public Notification createNotification() {
        Context context = this.context;
        Intent backIntent = new Intent(context, MainActivity.class);
        backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The intent carries a boolean extra key_is_pending_intent set to true, and
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an Activity.
        bundle.putBoolean("key_is_pending_intent", true);
        backIntent.putExtras(bundle);

        // Android 12 and later require every PendingIntent to declare mutability, so
        // FLAG_IMMUTABLE is added there; FLAG_ONE_SHOT lets the intent fire only once.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
                : PendingIntent.FLAG_ONE_SHOT;
        PendingIntent backPendingIntent = PendingIntent.getActivity(context, 0, backIntent, flags);

        String channelId;
        String channelName;
        String appName = AppSingleton.getInstance().app.getString(R.string.app_name);
        channelId = "TRTCRoom";
        channelName = "TRTCRoom";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // Creating a channel whose id already exists does not reset settings the user changed, so
        // repeated calls keep the user's choices.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setLightColor(Color.BLUE);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(channel);
        NotificationCompat.Builder builder2 = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(appName)
                .setContentText("找朋友一起来玩呀~")
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentIntent(backPendingIntent)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.mipmap_01df)
                .setPriority(Notification.PRIORITY_MAX)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.mipmap_01df))
                .setTicker(appName);

        return builder2.build();
    }

    public void showNotification() {
        try {
            Notification notification = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification = createNotification();
            } else {
                notification = null;
            }
            // FLAG_NO_CLEAR keeps the notification from being removed by the user's clear-all
            // action; posting again with id 23 replaces the earlier one.
            notification.flags |= Notification.FLAG_NO_CLEAR;
            NotificationManagerCompat.from(context).notify(23, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
