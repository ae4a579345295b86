package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// a selects which TRTCLantaRenImpl handler runs with callback b
public final class j implements Runnable {
    public final TRTCVoiceRoomCallback.ActionCallback b;


    public j(int action, TRTCVoiceRoomCallback.ActionCallback callback) {
        this.a = action;
        this.b = callback;
    }

    public final int a;

    @Override
    public final void run() {
        // Only actions 0 and 1 have their own handlers. Any other value runs the default with the
        // same callback.
        switch (this.a) {
            case 0:
                TRTCLantaRenImpl.reportNotLoggedIn(b);
                break;
            case 1:
                TRTCLantaRenImpl.reportNotInRoom(b);
                break;
            default:
                TRTCLantaRenImpl.reportSeatOutOfRange(b);
                break;
        }
    }
}
