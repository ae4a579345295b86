package lantaren;

import android.util.Log;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * Result of a seat-invitation call (type 3: rejectInvitation); the result is only logged.
 */
public final class InvitationActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final int type;

    public InvitationActionCallback(int type) {
        this.type = type;
    }

    @Override
    public void onCallback(int code, String msg) {
        Log.i("LantaRenUtil", "invitation " + type + ": " + code + " " + msg);
    }
}
