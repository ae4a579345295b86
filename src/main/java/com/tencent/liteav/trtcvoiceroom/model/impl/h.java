package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// a selects which TRTCLantaRenImpl handler runs with callback c
public final class h implements Runnable {
    public final TRTCLantaRenImpl b;
    public final TRTCVoiceRoomCallback.ActionCallback c;

    /**
     * Actions 0 and 1 are distinct. Every other value runs the default handler with the same
     * callback.
     */
    public h(TRTCLantaRenImpl impl, int action, TRTCVoiceRoomCallback.ActionCallback callback) {
        this.a = action;
        b = impl;
        this.c = callback;
    }

    public final int a;

    @Override
    public final void run() {
        switch (a) {
            case 0:
                TRTCLantaRenImpl.doDestroyRoom(b, c);
                return;
            case 1:
                TRTCLantaRenImpl.doExitRoom(b, c);
                return;
            default:
                TRTCLantaRenImpl.doLeaveSeat(b, c);
                return;
        }
    }
}
