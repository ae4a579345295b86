package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;

// b is the owner, a the value handed on with the result
public final class m_2 implements VoiceRoomTRTCService.OnSwitchListener, TXCallback {
    /**
     * b must be a TRTCLantaRenImpl when this acts as a TXCallback and a TRTCLantaRenImpl.SeatTakenTask when
     * it acts as a switch listener. Otherwise the cast throws ClassCastException.
     */
    public final Object b;
    public final int    a;
    public m_2(Object owner, int value) {
        this.b = owner;
        this.a = value;
    }

    @Override
    public final void onCallback(int code, String msg) {
        TRTCLantaRenImpl.logLeaveSeatFailure(a, code, ((TRTCLantaRenImpl) b), msg);
    }

    @Override
    public final void onTRTCSwitchRole(int code, String msg) {
        TRTCLantaRenImpl.SeatTakenTask.onSwitchToAnchorResult(((TRTCLantaRenImpl.SeatTakenTask) b), a, code, msg);
    }
}
