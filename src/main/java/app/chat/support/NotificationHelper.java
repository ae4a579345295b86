/*
 * Cancels posted notifications by tag and records which conversation tag is current, marking that
 * conversation's messages read whenever a non-null tag is set.
 */
package app.chat.support;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.Utils;

public final class NotificationHelper {

    public static volatile String currentTag="";

    /**
     * 取消该标签对应的通知
     *
     * @param tag
     */
    public static void cancelNotification(String tag) {

        if (null == tag) return;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(Utils.getApp());
        tag = tag.trim();
        // The trimmed tag doubles as the notification id, e.g. " 123 " cancels tag "123" with id
        // 123; a non-numeric tag gives id 0.
        int notificationId = NumberUtils.parseIntSafe(tag);
        notificationManager.cancel(tag, notificationId);
    }

    /**
     * 是否在会话界面
     *
     * @param tag
     */
    public static void setCurrentTag(String tag) {

        if (null != tag) {

            MessageReader.markMessageRead(tag);
        }
        // Null is stored too, clearing the current tag without marking anything read.
        currentTag = tag;
    }
}
