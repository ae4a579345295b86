package app.lantaren;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// Action callback that ignores the result.
public final class NoOpActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int code, String message) {}
}
