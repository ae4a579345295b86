// Replaces TRTC's TRTCCloud (native audio engine): rooms of one process, no audio device; users of one room id see each other.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TRTCCloud {
    public static final int ERR_TRTC_INVALID_USER_SIG = -3320;
    public static final int ERR_TRTC_INVALID_ROOM_ID = -3318;
    public static final int ERR_TRTC_SWITCH_ROLE_NOT_IN_ROOM = -1;

    private static final Map<String, List<TRTCCloud>> rooms = new HashMap<>();
    private static TRTCCloud instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener listener;
    private String roomKey;
    private String userId;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private boolean localAudio;
    private boolean localMute;
    private boolean allRemoteMute;
    private final List<String> mutedRemote = new ArrayList<>();
    private int captureVolume = 100;
    private int playoutVolume = 100;
    private int volumeInterval;
    private final Runnable volumeTask = new Runnable() {
        @Override
        public void run() {
            reportVolume();
            if (volumeInterval > 0 && roomKey != null) {
                handler.postDelayed(this, volumeInterval);
            }
        }
    };

    public TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.exitRoom();
            instance.listener = null;
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    private List<TRTCCloud> others() {
        List<TRTCCloud> list = new ArrayList<>();
        List<TRTCCloud> room = roomKey == null ? null : rooms.get(roomKey);
        if (room != null) {
            for (TRTCCloud c : room) {
                if (c != this) list.add(c);
            }
        }
        return list;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params.userSig == null || params.userSig.isEmpty() || params.userId == null || params.userId.isEmpty()) {
            if (listener != null) listener.onEnterRoom(ERR_TRTC_INVALID_USER_SIG);
            return;
        }
        String key = params.strRoomId != null && !params.strRoomId.isEmpty() ? params.strRoomId : String.valueOf(params.roomId);
        if ((params.strRoomId == null || params.strRoomId.isEmpty()) && params.roomId <= 0) {
            if (listener != null) listener.onEnterRoom(ERR_TRTC_INVALID_ROOM_ID);
            return;
        }
        if (roomKey != null) {
            exitRoom();
        }
        long start = System.currentTimeMillis();
        userId = params.userId;
        role = scene == TRTCCloudDef.TRTC_APP_SCENE_LIVE || scene == TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM
                ? params.role : TRTCCloudDef.TRTCRoleAnchor;
        roomKey = key;
        List<TRTCCloud> room = rooms.get(key);
        if (room == null) {
            room = new ArrayList<>();
            rooms.put(key, room);
        }
        room.add(this);
        if (listener != null) listener.onEnterRoom(Math.max(1, System.currentTimeMillis() - start));
        for (TRTCCloud other : others()) {
            if (other.role == TRTCCloudDef.TRTCRoleAnchor) {
                if (listener != null) {
                    listener.onRemoteUserEnterRoom(other.userId);
                    if (other.localAudio && !other.localMute) listener.onUserAudioAvailable(other.userId, true);
                }
            }
        }
        if (role == TRTCCloudDef.TRTCRoleAnchor) announceEnter();
        if (volumeInterval > 0) {
            handler.removeCallbacks(volumeTask);
            handler.postDelayed(volumeTask, volumeInterval);
        }
    }

    private void announceEnter() {
        for (TRTCCloud other : others()) {
            if (other.listener != null) {
                other.listener.onRemoteUserEnterRoom(userId);
                if (localAudio && !localMute) other.listener.onUserAudioAvailable(userId, true);
            }
        }
    }

    private void announceLeave(int reason) {
        for (TRTCCloud other : others()) {
            if (other.listener != null) {
                if (localAudio && !localMute) other.listener.onUserAudioAvailable(userId, false);
                other.listener.onRemoteUserLeaveRoom(userId, reason);
            }
        }
    }

    public void exitRoom() {
        if (roomKey == null) {
            return;
        }
        if (role == TRTCCloudDef.TRTCRoleAnchor) announceLeave(0);
        List<TRTCCloud> room = rooms.get(roomKey);
        if (room != null) {
            room.remove(this);
            if (room.isEmpty()) rooms.remove(roomKey);
        }
        roomKey = null;
        handler.removeCallbacks(volumeTask);
        if (listener != null) listener.onExitRoom(0);
    }

    public void switchRole(int role) {
        if (roomKey == null) {
            this.role = role;
            if (listener != null) listener.onSwitchRole(0, "");
            return;
        }
        if (this.role != role) {
            if (role == TRTCCloudDef.TRTCRoleAnchor) {
                this.role = role;
                announceEnter();
            } else {
                announceLeave(0);
                this.role = role;
            }
        }
        if (listener != null) listener.onSwitchRole(0, "");
    }

    private void audioChanged(boolean wasOn) {
        boolean on = localAudio && !localMute;
        if (roomKey != null && role == TRTCCloudDef.TRTCRoleAnchor && on != wasOn) {
            for (TRTCCloud other : others()) {
                if (other.listener != null) other.listener.onUserAudioAvailable(userId, on);
            }
        }
    }

    /**
     * The quality argument is ignored here. TRTC uses it to choose how audio is captured and
     * encoded.
     */
    public void startLocalAudio(int quality) {
        boolean wasOn = localAudio && !localMute;
        localAudio = true;
        audioChanged(wasOn);
    }

    public void startLocalAudio() {
        startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
    }

    public void stopLocalAudio() {
        boolean wasOn = localAudio && !localMute;
        localAudio = false;
        audioChanged(wasOn);
    }

    public void muteLocalAudio(boolean mute) {
        boolean wasOn = localAudio && !localMute;
        localMute = mute;
        audioChanged(wasOn);
    }

    /**
     * Muting here only drops that user from the volume reports, since there is no sound to
     * silence. TRTC stops playing that user's audio.
     */
    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            if (!mutedRemote.contains(userId)) mutedRemote.add(userId);
        } else {
            mutedRemote.remove(userId);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteMute = mute;
    }

    /**
     * Capture and playout volumes are only stored and read back here, since no audio device is
     * used. TRTC applies them to the microphone and to playback.
     */
    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return captureVolume;
    }

    public void setAudioPlayoutVolume(int volume) {
        playoutVolume = volume;
    }

    public int getAudioPlayoutVolume() {
        return playoutVolume;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeInterval = intervalMs;
        handler.removeCallbacks(volumeTask);
        if (intervalMs > 0 && roomKey != null) handler.postDelayed(volumeTask, intervalMs);
    }

    private void reportVolume() {
        if (listener == null || roomKey == null) return;
        ArrayList<TRTCCloudDef.TRTCVolumeInfo> list = new ArrayList<>();
        if (role == TRTCCloudDef.TRTCRoleAnchor && localAudio && !localMute) {
            TRTCCloudDef.TRTCVolumeInfo me = new TRTCCloudDef.TRTCVolumeInfo();
            me.userId = "";
            me.volume = 0;
            list.add(me);
        }
        for (TRTCCloud other : others()) {
            if (other.role == TRTCCloudDef.TRTCRoleAnchor && other.localAudio && !other.localMute
                    && !allRemoteMute && !mutedRemote.contains(other.userId)) {
                TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
                info.userId = other.userId;
                info.volume = 0;
                list.add(info);
            }
        }
        // Every user's volume and the total are always 0 here. TRTC measures each speaker's level
        // on a scale of 0 to 100.
        listener.onUserVoiceVolume(list, 0);
    }
}
