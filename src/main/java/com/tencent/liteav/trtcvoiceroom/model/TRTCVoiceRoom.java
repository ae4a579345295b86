/*
 * Declares the voice room operations the app calls: login, room create, enter, exit and destroy,
 * seat control, audio, text messages and invitations. Results come back through
 * TRTCVoiceRoomCallback and room events through TRTCVoiceRoomDelegate. sharedInstance builds one
 * TRTCLantaRenImpl on first use and returns that same object until destroySharedInstance tears it
 * down. In that implementation, login must succeed before createRoom or enterRoom, and seat calls
 * need an entered room and an index within the seat list.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.TRTCLantaRenImpl;

import java.util.List;

public abstract class TRTCVoiceRoom {
    private static TRTCVoiceRoom instance;

    /**
     * synchronized, so two threads cannot build two instances; context is used only on the first
     * call and ignored after that.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCLantaRenImpl(context);
        }
        return instance;
    }

    /**
     * Exits any entered room and drops the delegate before clearing the field, so the next
     * sharedInstance call builds a new implementation.
     */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            ((TRTCLantaRenImpl) instance).destroy();
            instance = null;
        }
    }

    public abstract void setDelegate(TRTCVoiceRoomDelegate delegate);


    public abstract void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback);



    /**
     * rejoin is passed on to the room service unchanged. When no seatInfoList is given, seatCount
     * empty seats are created.
     */
    public abstract void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam roomParam, String privateMapKey, boolean rejoin,
                                    TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void enterRoom(int roomId, String privateMapKey, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void setRoomList();

    /**
     * A null list asks for the room's audience instead of named users.
     */
    public abstract void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback);

    public abstract void enterSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void moveSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void setIndex(int seatIndex);

    public abstract void pickSeat(int seatIndex, String userId, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void kickSeat(int seatIndex, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void muteSeat(int seatIndex, boolean isMute, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void closeSeat(int seatIndex, boolean isClose, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void startMicrophone();

    public abstract void stopMicrophone();

    public abstract void setAudioQuality(int quality);

    public abstract void muteLocalAudio(boolean mute);

    public abstract void muteRemoteAudio(String userId, boolean mute);


    public abstract TXAudioEffectManager getAudioEffectManager();

    public abstract void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void sendRoomTextMsg(String message, String extra, TRTCVoiceRoomCallback.ActionCallback callback);


    public abstract String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void acceptInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback);

    public abstract void rejectInvitation(String id, TRTCVoiceRoomCallback.ActionCallback callback);

}
