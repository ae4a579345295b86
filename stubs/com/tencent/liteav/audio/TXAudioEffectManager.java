// Replaces TRTC's TXAudioEffectManager (voice effects and background music of the native audio engine), no audio device.
package com.tencent.liteav.audio;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {
    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public static final int ERR_MUSIC_FILE_NOT_FOUND = -4001;

    private int voiceChangerType;
    private int voiceReverbType;
    private int voiceCaptureVolume = 100;
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, int[]> musicVolumes = new HashMap<>();
    private final Map<Integer, AudioMusicParam> playing = new HashMap<>();

    public void setVoiceChangerType(int type) {
        voiceChangerType = type;
    }

    public int getVoiceChangerType() {
        return voiceChangerType;
    }

    public void setVoiceReverbType(int type) {
        voiceReverbType = type;
    }

    public int getVoiceReverbType() {
        return voiceReverbType;
    }

    public void setVoiceCaptureVolume(int volume) {
        voiceCaptureVolume = volume;
    }

    public int getVoiceCaptureVolume() {
        return voiceCaptureVolume;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) observers.remove(id);
        else observers.put(id, observer);
    }

    /**
     * Only checks for a local file and records the param; no sound plays. A URL path fails here,
     * though the real engine plays network music. Progress is never reported, and onComplete comes
     * only from stopPlayMusic.
     */
    public boolean startPlayMusic(AudioMusicParam param) {
        TXMusicPlayObserver observer = observers.get(param.id);
        boolean exists = param.path != null && new java.io.File(param.path).isFile();
        if (!exists) {
            if (observer != null) observer.onStart(param.id, ERR_MUSIC_FILE_NOT_FOUND);
            return false;
        }
        playing.put(param.id, param);
        if (observer != null) observer.onStart(param.id, 0);
        return true;
    }

    public void stopPlayMusic(int id) {
        AudioMusicParam param = playing.remove(id);
        TXMusicPlayObserver observer = observers.get(id);
        if (param != null && observer != null) observer.onComplete(id, 0);
    }

    /**
     * Pause and resume do nothing here, unlike the real engine.
     */
    public void pausePlayMusic(int id) {
    }

    public void resumePlayMusic(int id) {
    }

    public void setMusicPublishVolume(int id, int volume) {
        volumes(id)[0] = volume;
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        volumes(id)[1] = volume;
    }

    public void setAllMusicVolume(int volume) {
        for (int[] v : musicVolumes.values()) {
            v[0] = volume;
            v[1] = volume;
        }
    }

    private int[] volumes(int id) {
        int[] v = musicVolumes.get(id);
        if (v == null) {
            v = new int[]{100, 100};
            musicVolumes.put(id, v);
        }
        return v;
    }
}
