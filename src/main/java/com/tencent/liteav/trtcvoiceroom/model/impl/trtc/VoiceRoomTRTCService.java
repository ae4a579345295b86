/*
 * Wraps one TRTCCloud: the constructor makes this object its listener, the public methods issue
 * engine calls, and the overridden callbacks finish them. Enter, exit and role switch each park a
 * one-shot callback in a field that the matching engine event reads, clears and calls, so a newer
 * request replaces an older pending one. Other engine events go to the Delegate when one is set.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.trtc;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

// The room's audio over the TRTC engine: enter/exit, role, microphone and remote audio
public class VoiceRoomTRTCService extends TRTCCloudListener {
    public interface OnSwitchListener {
        void onTRTCSwitchRole(int code, String msg);
    }

    public interface Delegate {
        void onTRTCAnchorEnter(String userId);

        void onTRTCAnchorExit(String userId);

        void onTRTCAudioAvailable(String userId, boolean available);

        void onError(int code, String msg);

        void onUserVoiceVolume(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);
    }

    private final TRTCCloud cloud;
    private Delegate delegate;
    private TXCallback enterCallback;
    private TXCallback exitCallback;
    private OnSwitchListener switchListener;
    /**
     * Local user's id from enterRoom, used to label the engine's volume entries that carry no id.
     */
    private String userId;
    /**
     * Set only by onEnterRoom on success and cleared by onExitRoom; exitRoom checks it to skip the
     * engine when nothing was entered.
     */
    private boolean inRoom;
    private boolean microphone;
    private int audioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;

    public VoiceRoomTRTCService(TRTCCloud cloud) {
        this.cloud = cloud;
        cloud.setListener(this);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public boolean isEnterRoom() {
        return inRoom;
    }

    public void enterRoom(int sdkAppId, int roomId, String userId, String userSig, String privateMapKey, int role, TXCallback callback) {
        this.userId = userId;
        this.enterCallback = callback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(sdkAppId, userId, userSig, roomId, privateMapKey, "");
        params.role = role;
        // Turns on volume reports every 300 ms, which arrive in onUserVoiceVolume.
        cloud.enableAudioVolumeEvaluation(300);
        cloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
    }

    public void exitRoom(TXCallback callback) {
        // With no room entered and no enter pending, the callback gets code 0 at once and the
        // engine is not touched; a pending enter still counts, so exiting while entering goes
        // through.
        if (!inRoom && enterCallback == null) {
            if (callback != null) callback.onCallback(0, "not in a room");
            return;
        }
        exitCallback = callback;
        microphone = false;
        cloud.stopLocalAudio();
        cloud.exitRoom();
    }

    public void switchToAnchor(OnSwitchListener listener) {
        switchListener = listener;
        // Only the role changes here; capture is not started, so a caller that wants to speak
        // calls startMicrophone separately.
        cloud.switchRole(TRTCCloudDef.TRTCRoleAnchor);
    }

    public void switchToAudience(OnSwitchListener listener) {
        switchListener = listener;
        microphone = false;
        cloud.stopLocalAudio();
        cloud.switchRole(TRTCCloudDef.TRTCRoleAudience);
    }

    public void startMicrophone() {
        microphone = true;
        cloud.startLocalAudio(audioQuality);
    }

    public void stopMicrophone() {
        microphone = false;
        cloud.stopLocalAudio();
    }

    public void setAudioQuality(int quality) {
        audioQuality = quality;
        // Quality is only applied when capture starts, so a running microphone is stopped and
        // restarted with it; otherwise the value waits for the next startMicrophone.
        if (microphone) {
            cloud.stopLocalAudio();
            cloud.startLocalAudio(quality);
        }
    }

    public void muteLocalAudio(boolean mute) {
        cloud.muteLocalAudio(mute);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        cloud.muteRemoteAudio(userId, mute);
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return cloud.getAudioEffectManager();
    }

    @Override
    public void onEnterRoom(long result) {
        // The callback is taken and cleared before it is called, so an enterRoom issued from
        // inside it keeps its own new callback.
        TXCallback callback = enterCallback;
        enterCallback = null;
        // A positive result means success and maps to code 0; a negative result is passed on as
        // the code, e.g. -1 gives callback(-1, "enter room fail").
        inRoom = result > 0;
        if (callback != null) {
            if (result > 0) {
                callback.onCallback(0, "enter room success");
            } else {
                callback.onCallback((int) result, "enter room fail");
            }
        }
    }

    @Override
    public void onExitRoom(int reason) {
        // The reason code is ignored; any exit is reported as success with code 0.
        inRoom = false;
        TXCallback callback = exitCallback;
        exitCallback = null;
        if (callback != null) callback.onCallback(0, "exit room success");
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        OnSwitchListener listener = switchListener;
        switchListener = null;
        if (listener != null) listener.onTRTCSwitchRole(errCode, errMsg);
    }

    @Override
    public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
        if (delegate != null) delegate.onError(errCode, errMsg);
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        if (delegate != null) delegate.onTRTCAnchorEnter(userId);
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        if (delegate != null) delegate.onTRTCAnchorExit(userId);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (delegate != null) delegate.onTRTCAudioAvailable(userId, available);
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        // Entries with a null or empty id are rewritten in place to the id from enterRoom before
        // the Delegate sees them.
        for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
            if (info.userId == null || info.userId.isEmpty()) info.userId = userId;
        }
        if (delegate != null) delegate.onUserVoiceVolume(userVolumes, totalVolume);
    }
}
