/*
 * Runs a voice-room service that, on API 26 and above, creates its own high-importance
 * notification channel and promotes itself to the foreground. It then registers itself as the
 * delegate of the shared TRTCVoiceRoom instance until it is destroyed. Every delegate callback in
 * the class is empty, so the registration receives room events without acting on them. The static
 * stopService helper ends the service from any Context, and onStartCommand leaves the restart
 * policy to the base Service.
 */
package com.mitezo;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.trtc.TRTCCloudDef;
import com.mitezo.base.AppSingleton;

import java.util.List;

import app.ipc.EmptyBinder;

public class RoomBindService extends Service implements TRTCVoiceRoomDelegate {
    /**
     * Builds an explicit intent for this class and stops the service through the application
     * context, so the call behaves the same whatever Context the caller holds; stopping a service
     * that is not running has no effect.
     */
    public static void stopService(Context context) {
        Intent intent = new Intent(context, RoomBindService.class);
        context.getApplicationContext().stopService(intent);
    }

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
        // A new EmptyBinder is returned for each bind request instead of null, so clients are
        // allowed to bind.
        return new EmptyBinder();
    }

    @Override
    final public void onCreate() {
        super.onCreate();
        // Notification channels and the two-argument Notification.Builder exist only from API 26;
        // below that the service runs without a foreground notification.
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) this.getSystemService("notification")).
                    createNotificationChannel(new NotificationChannel("mitezo", AppSingleton.getInstance().
                            app.getPackageName(), NotificationManager.IMPORTANCE_HIGH));
            // The channel id here must match the one created just above, otherwise the system
            // rejects the foreground notification on API 26 and above.
            startForeground(1, new Notification.Builder(this, "mitezo")
                    .setSmallIcon(R.mipmap.mipmap_01e0)
                    .setContentTitle("聊天室")
                    .setContentText("正在聊天中")
                    .build());
        }
        // The delegate set here and the one cleared in onDestroy must stay paired, because the
        // room instance is shared and outlives this service.
        TRTCVoiceRoom.sharedInstance(this).setDelegate(this);
    }

    @Override
    final public void onDestroy() {
        // Clearing the delegate before super.onDestroy stops the shared room instance from calling
        // back into a service that is being torn down.
        TRTCVoiceRoom.sharedInstance(this).setDelegate(null);
        super.onDestroy();
    }

    @Override
    final public void onDebugLog(String str) {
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
        // A null intent arrives when the system recreates the service after its process was
        // killed; it is passed straight to the base implementation.
        if (intent == null) {
            return super.onStartCommand(intent, i, i2);
        }
        intent.getStringExtra("roomId");
        intent.getStringExtra("roomUserId");
        intent.getIntExtra("key", 0);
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
