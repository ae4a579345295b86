package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// a selects which TRTCLantaRenImpl handler runs
public final class g implements Runnable {
    public final TRTCLantaRenImpl                    b;
    public final TRTCVoiceRoomCallback.ActionCallback e;

    /**
     * Code and action are both int and come first, so swapping them still compiles but changes the
     * branch.
     */
    public g(int code, int action, TRTCVoiceRoomCallback.ActionCallback callback, TRTCLantaRenImpl impl, String msg) {
        this.a = action;
        this.b = impl;
        this.c = code;
        this.d = msg;
        this.e = callback;
    }

    public final int    c;
    public final int    a;
    public final String d;

    @Override
    public final void run() {
        // Only action 0 is singled out. Every other value runs the default handler.
        switch (a) {
            case 0:
                TRTCLantaRenImpl.onAnchorEnteredAudioRoom(c, e, b, d);
                break;
            default:
                TRTCLantaRenImpl.onAnchorEnterAudioRoomFailed(c, e, b, d);
                break;
        }
    }
}
