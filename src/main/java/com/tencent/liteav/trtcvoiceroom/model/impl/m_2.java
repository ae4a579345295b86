package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.trtc.VoiceRoomTRTCService;

// owner is the owner, seatIndex the value handed on with the result
public final class m_2 implements VoiceRoomTRTCService.OnSwitchListener, TXCallback {
    /**
     * owner must be a TRTCLantaRenImpl when this acts as a TXCallback and a TRTCLantaRenImpl.SeatTakenTask when
     * it acts as a switch listener. Otherwise the cast throws ClassCastException.
     */
    public final Object owner;
    public final int    seatIndex;
    public m_2(Object owner, int value) {
        this.owner = owner;
        this.seatIndex = value;
    }

    @Override
    public final void onCallback(int code, String msg) {
        TRTCLantaRenImpl.logLeaveSeatFailure(seatIndex, code, ((TRTCLantaRenImpl) owner), msg);
    }

    @Override
    public final void onTRTCSwitchRole(int code, String msg) {
        TRTCLantaRenImpl.SeatTakenTask.onSwitchToAnchorResult(((TRTCLantaRenImpl.SeatTakenTask) owner), seatIndex, code, msg);
    }
}
