package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.ArrayList;

// action selects the handler: 0 and 1 take a callback in callbackOrSeats, any other value a seat list
public final class a_2 implements Runnable {
    public final int                                           action;
    public final TRTCLantaRenImpl                             impl;
    public final int                                           seatIndexOrCount;
    public final Object                                        callbackOrSeats;

    /**
     * Only actions 0 and 1 fit this constructor, because run casts callbackOrSeats to ArrayList for any other
     * value.
     */
    public a_2(TRTCLantaRenImpl impl, int value, TRTCVoiceRoomCallback.ActionCallback callback, int action) {
        this.action = action;
        this.impl = impl;
        this.seatIndexOrCount = value;
        this.callbackOrSeats = callback;
    }

    /**
     * This fixes action at 2, so run takes the default branch, which is the only branch that reads
     * callbackOrSeats as a list.
     */
    public a_2(TRTCLantaRenImpl impl, ArrayList seats, int value) {
        this.action = 2;
        this.impl = impl;
        this.callbackOrSeats = seats;
        this.seatIndexOrCount = value;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TRTCLantaRenImpl.doEnterSeat(impl, seatIndexOrCount, (TRTCVoiceRoomCallback.ActionCallback) callbackOrSeats);
                break;
            case 1:
                TRTCLantaRenImpl.doKickSeat(impl, seatIndexOrCount, (TRTCVoiceRoomCallback.ActionCallback) callbackOrSeats);
                break;
            default:
                // Any value other than 0 or 1 ends up here, negatives included.
                TRTCLantaRenImpl.notifySeatListChange(impl, (ArrayList) callbackOrSeats, seatIndexOrCount);
                break;
        }
    }
}
