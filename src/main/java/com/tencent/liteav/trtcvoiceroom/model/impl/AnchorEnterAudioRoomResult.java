/*
 * Carries a result code, a message, the caller's callback and the TRTCLantaRenImpl into a Runnable
 * that hands them to one of two static handlers when it runs. Action 0 reports that the anchor has
 * entered. Every other value, not only 1, goes to the failure handler.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// action selects which TRTCLantaRenImpl handler runs
public final class AnchorEnterAudioRoomResult implements Runnable {
    public final TRTCLantaRenImpl                    impl;
    public final TRTCVoiceRoomCallback.ActionCallback callback;

    /**
     * All fields are final and set only here, so an instance reports the same result each time it
     * runs.
     */
    public AnchorEnterAudioRoomResult(int code, int action, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        this.action = action;
        this.impl = impl;
        this.code = code;
        this.msg = msg;
        this.callback = callback;
    }

    public final int    code;
    public final int    action;
    public final String msg;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TRTCLantaRenImpl.onAnchorEnteredAudioRoom(code, callback, impl, msg);
                break;
            default:
                TRTCLantaRenImpl.onAnchorEnterAudioRoomFailed(code, callback, impl, msg);
                break;
        }
    }
}
