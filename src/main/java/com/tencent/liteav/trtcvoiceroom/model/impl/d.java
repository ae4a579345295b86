package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;

// a selects which handler receives the result together with callback c
public final class d implements TRTCVoiceRoomCallback.ActionCallback, TXCallback {
    public final TRTCVoiceRoomCallback.ActionCallback c;
    public final Object b;

    /**
     * Actions 0 to 5 need context to be a TRTCLantaRenImpl. Any other action casts it to
     * TRTCLantaRenImpl.EnterRoomCallback instead.
     */
    public d(Object context, TRTCVoiceRoomCallback.ActionCallback callback, int action) {
        this.a = action;
        this.b = context;
        this.c = callback;
    }

    public final int a;

    @Override
    public final void onCallback(int code, String msg) {
        // Callback c is handed on unchanged to whichever handler runs.
        switch (a) {
            case 0:
                TRTCLantaRenImpl.onCreateRoomResult(code, c, ((TRTCLantaRenImpl) b), msg);
                break;
            case 1:
                TRTCLantaRenImpl.onDestroyRoomResult(code, c, ((TRTCLantaRenImpl) b), msg);
                break;
            case 2:
                TRTCLantaRenImpl.onExitRoomResult(code, c, ((TRTCLantaRenImpl) b), msg);
                break;
            case 3:
                TRTCLantaRenImpl.onTakeOrLeaveSeatResult(code, c, ((TRTCLantaRenImpl) b), msg);
                break;
            case 4:
                TRTCLantaRenImpl.onSeatManageResult(code, c, ((TRTCLantaRenImpl) b), msg);
                break;
            case 5:
                TRTCLantaRenImpl.onAnchorEnterAudioRoomResult(code, c, ((TRTCLantaRenImpl) b), msg);
                break;
            default:
                // This is the only branch where b is not a TRTCLantaRenImpl, and its argument
                // order differs from the other cases.
                TRTCLantaRenImpl.EnterRoomCallback.onEnterAudioRoomResult(((TRTCLantaRenImpl.EnterRoomCallback) b), c, code, msg);
                break;
        }
    }
}
