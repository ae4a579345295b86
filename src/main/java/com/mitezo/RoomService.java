/*
 * Keeps a voice-room service alive with a visible notification, using RoomNotificationHelper both
 * to build the foreground notification on API 26 and above and to post a plain notification on
 * older versions. onCreate picks one path by API level and onDestroy undoes the same path, so the
 * two branches must stay in step. The service cannot be bound and does nothing with start commands
 * beyond the base behaviour.
 */
package com.mitezo;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

import app.chat.support.RoomNotificationHelper;

/**
 * Foreground service for a voice room whose notification is built by RoomNotificationHelper. All
 * delegate callbacks are empty.
 */
public class RoomService extends Service implements TRTCVoiceRoomDelegate {
    /**
     * Set in onCreate; the pre-26 branch of onDestroy reads it again to reach the helper's
     * context.
     */
    public RoomNotificationHelper notifier;

    @Override
    final public void onAnchorEnterSeat(int i, TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    final public void onAnchorLeaveSeat(int i, TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    final public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    final public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    @Nullable
    final public IBinder onBind(Intent intent) {
        // Returning null makes bind requests fail, so the service can only be used by starting it.
        return null;
    }

    @Override
    final public void onCreate() {
        super.onCreate();
        this.notifier = new RoomNotificationHelper(this);
        // API 26 and above promote the service with id 22 and the helper's notification, which
        // ties the notification to the foreground state. Older versions only post the
        // notification, so onDestroy has to cancel it separately.
        if (Build.VERSION.SDK_INT >= 26) {
            this.startForeground(22, this.notifier.createNotification());
        } else {
            this.notifier.showNotification();
        }
    }

    @Override
    final public void onDebugLog(String str) {
    }

    @Override
    final public void onDestroy() {
        super.onDestroy();
        if (Build.VERSION.SDK_INT >= 26) {
            // Passing true removes the foreground notification together with the foreground state.
            this.stopForeground(true);
        } else {
            // Below API 26 there is no foreground state to stop, so the notification is cancelled
            // by id through the helper's context. Any exception, including one from a null
            // notifier, is printed and swallowed so destruction still completes.
            RoomNotificationHelper notifier = this.notifier;
            try {
                NotificationManagerCompat.from(notifier.context).cancel(23);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    final public void onError(int i, String str) {
    }

    @Override
    final public void onInvitationCancelled(String str, String str2) {
    }

    @Override
    final public void onInviteeAccepted(String str, String str2) {
    }

    @Override
    final public void onInviteeRejected(String str, String str2) {
    }

    @Override
    final public void onNewCustomMessage(String str, String str2) {
    }

    @Override
    final public void onNewMessage(String str, String str2) {
    }

    @Override
    final public void onReceiveNewInvitation(String str, String str2, String str3, String str4) {
    }

    @Override
    final public void onReceiveRESTCustomData(String str, String str2) {
    }

    @Override
    final public void onRecvRoomCustomMsg(String str, String str2, TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    final public void onRecvRoomTextMsg(String str, TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    @Override
    final public void onRoomDestroy(String str) {
    }

    @Override
    final public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
    }

    @Override
    final public void onSeatClose(int i, boolean z) {
    }

    @Override
    final public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> list) {
    }

    @Override
    final public void onSeatMute(int i, boolean z) {
    }

    @Override
    final public int onStartCommand(Intent intent, int i, int i2) {
        // Defers to the base Service, whose default return value lets the system recreate the
        // service after its process is killed.
        return super.onStartCommand(intent, i, i2);
    }

    @Override
    final public void onUserMicrophoneMute(String str, boolean z) {
    }

    @Override
    final public void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> list, int i) {
    }

    @Override
    final public void onWarning(int i, String str) {
    }

    @Override
    final public void updateMessage() {
    }
}
