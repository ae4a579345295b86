package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;

// a selects which TRTCLantaRenImpl handler receives the result
public final class b implements TXCallback {
    public final TRTCLantaRenImpl b;

    /**
     * Type 0 routes to one handler. Every other value, negatives included, falls to the default
     * branch.
     */
    public b(TRTCLantaRenImpl impl, int type) {
        this.a = type;
        this.b = impl;
    }

    public final int a;
    @Override
    public final void onCallback(int code, String msg) {
        switch (this.a) {
            case 0:
                TRTCLantaRenImpl.logExitRoomFailure(b, code, msg);
                break;
            default:
                TRTCLantaRenImpl.logExitAudioFailure(b, code, msg);
                break;
        }
    }
}
