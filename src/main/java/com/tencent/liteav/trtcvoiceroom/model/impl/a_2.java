package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.ArrayList;

// a selects the handler: 0 and 1 take a callback in d, any other value a user list
public final class a_2 implements Runnable {
    public final int                                           a;
    public final TRTCLantaRenImpl                             b;
    public final int                                           c;
    public final Object                                        d;

    /**
     * Only actions 0 and 1 fit this constructor, because run casts d to ArrayList for any other
     * value.
     */
    public a_2(TRTCLantaRenImpl impl, int value, TRTCVoiceRoomCallback.ActionCallback callback, int action) {
        this.a = action;
        this.b = impl;
        this.c = value;
        this.d = callback;
    }

    /**
     * This fixes a at 2, so run takes the default branch, which is the only branch that reads d as
     * a list.
     */
    public a_2(TRTCLantaRenImpl impl, ArrayList userList, int value) {
        this.a = 2;
        this.b = impl;
        this.d = userList;
        this.c = value;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                TRTCLantaRenImpl.doEnterSeat(b, c, (TRTCVoiceRoomCallback.ActionCallback) d);
                break;
            case 1:
                TRTCLantaRenImpl.doKickSeat(b, c, (TRTCVoiceRoomCallback.ActionCallback) d);
                break;
            default:
                // Any value other than 0 or 1 ends up here, negatives included.
                TRTCLantaRenImpl.notifySeatListChange(b, (ArrayList) d, c);
                break;
        }
    }
}
