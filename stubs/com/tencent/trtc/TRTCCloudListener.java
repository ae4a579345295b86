// Replaces TRTC's TRTCCloudListener (engine events).
package com.tencent.trtc;

import java.util.ArrayList;

/**
 * Only some engine callbacks here; TRTC's listener also has onNetworkQuality and more.
 */
public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
    }

    public void onWarning(int warningCode, String warningMsg, android.os.Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onSwitchRole(int errCode, String errMsg) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }
}
