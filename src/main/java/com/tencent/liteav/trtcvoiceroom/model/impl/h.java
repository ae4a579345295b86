/*
 * Wraps a deferred room or seat operation as a Runnable. Run calls one static TRTCLantaRenImpl
 * method, chosen by action, with the stored impl and the caller's callback.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// action selects which TRTCLantaRenImpl handler runs with callback
public final class h implements Runnable {
    public final TRTCLantaRenImpl impl;
    public final TRTCVoiceRoomCallback.ActionCallback callback;

    public h(TRTCLantaRenImpl impl, int action, TRTCVoiceRoomCallback.ActionCallback callback) {
        this.action = action;
        this.impl = impl;
        this.callback = callback;
    }

    public final int action;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TRTCLantaRenImpl.doDestroyRoom(impl, callback);
                return;
            case 1:
                TRTCLantaRenImpl.doExitRoom(impl, callback);
                return;
            // Action 0 destroys the room and 1 exits it. Any other value, not only 2, leaves the
            // seat, so a wrong action runs a different operation instead of failing.
            default:
                TRTCLantaRenImpl.doLeaveSeat(impl, callback);
                return;
        }
    }
}
