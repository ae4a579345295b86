/*
 * Room events the app receives from the voice room: errors and debug logs, room and seat changes,
 * members coming and going, volumes, messages and invitation replies. The implementation skips
 * every call while no delegate is set, and most calls are handed over on the main thread.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

public interface TRTCVoiceRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message);

    void onDebugLog(String message);

    void onRoomDestroy(String roomId);

    void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

    void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    /**
     * The implementation reports mute as true when its code is 0.
     */
    void onUserMicrophoneMute(String userId, boolean mute);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo);

    /**
     * Text messages that carry extra arrive here, with extra as bubbleJson; messages without extra
     * go to onRecvRoomTextMsg.
     */
    void onNewMessage(String message, String bubbleJson);

    void onNewCustomMessage(String cmd, String message);

    void onReceiveRESTCustomData(String roomId, String data);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String inviter);

    void updateMessage();
}
