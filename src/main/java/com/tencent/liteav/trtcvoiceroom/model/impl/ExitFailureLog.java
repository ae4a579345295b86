/*
 * Adapts a TXCallback result to one of two static TRTCLantaRenImpl logging handlers, passing the
 * stored impl along with the code and message it receives.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;

// type selects which TRTCLantaRenImpl handler receives the result
public final class ExitFailureLog implements TXCallback {
    public final TRTCLantaRenImpl impl;

    public ExitFailureLog(TRTCLantaRenImpl impl, int type) {
        this.type = type;
        this.impl = impl;
    }

    public final int type;
    @Override
    public final void onCallback(int code, String msg) {
        switch (this.type) {
            case 0:
                TRTCLantaRenImpl.logExitRoomFailure(impl, code, msg);
                break;
            // Any type other than 0 reaches the audio-exit handler, so an unexpected value is not
            // rejected.
            default:
                TRTCLantaRenImpl.logExitAudioFailure(impl, code, msg);
                break;
        }
    }
}
