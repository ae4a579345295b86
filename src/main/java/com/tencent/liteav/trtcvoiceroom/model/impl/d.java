package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;

// action selects which handler receives the result together with callback
public final class d implements TRTCVoiceRoomCallback.ActionCallback, TXCallback {
    public final TRTCVoiceRoomCallback.ActionCallback callback;
    public final Object owner;

    /**
     * Actions 0 to 5 need context to be a TRTCLantaRenImpl. Any other action casts it to
     * TRTCLantaRenImpl.EnterRoomCallback instead.
     */
    public d(Object context, TRTCVoiceRoomCallback.ActionCallback callback, int action) {
        this.action = action;
        this.owner = context;
        this.callback = callback;
    }

    public final int action;

    @Override
    public final void onCallback(int code, String msg) {
        // Callback is handed on unchanged to whichever handler runs.
        switch (action) {
            case 0:
                TRTCLantaRenImpl.onCreateRoomResult(code, callback, ((TRTCLantaRenImpl) owner), msg);
                break;
            case 1:
                TRTCLantaRenImpl.onDestroyRoomResult(code, callback, ((TRTCLantaRenImpl) owner), msg);
                break;
            case 2:
                TRTCLantaRenImpl.onExitRoomResult(code, callback, ((TRTCLantaRenImpl) owner), msg);
                break;
            case 3:
                TRTCLantaRenImpl.onTakeOrLeaveSeatResult(code, callback, ((TRTCLantaRenImpl) owner), msg);
                break;
            case 4:
                TRTCLantaRenImpl.onSeatManageResult(code, callback, ((TRTCLantaRenImpl) owner), msg);
                break;
            case 5:
                TRTCLantaRenImpl.onAnchorEnterAudioRoomResult(code, callback, ((TRTCLantaRenImpl) owner), msg);
                break;
            default:
                // This is the only branch where owner is not a TRTCLantaRenImpl, and its argument
                // order differs from the other cases.
                TRTCLantaRenImpl.EnterRoomCallback.onEnterAudioRoomResult(((TRTCLantaRenImpl.EnterRoomCallback) owner), callback, code, msg);
                break;
        }
    }
}
