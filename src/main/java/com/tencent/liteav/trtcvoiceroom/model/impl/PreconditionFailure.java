/*
 * Reports one of three precondition errors to an ActionCallback by running the matching static
 * TRTCLantaRenImpl method. Only the callback is stored and passed on, with no code or message.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// action selects which TRTCLantaRenImpl handler runs with callback
public final class PreconditionFailure implements Runnable {
    public final TRTCVoiceRoomCallback.ActionCallback callback;


    public PreconditionFailure(int action, TRTCVoiceRoomCallback.ActionCallback callback) {
        this.action = action;
        this.callback = callback;
    }

    public final int action;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TRTCLantaRenImpl.reportNotLoggedIn(callback);
                break;
            case 1:
                TRTCLantaRenImpl.reportNotInRoom(callback);
                break;
            // Any action other than 0 or 1 reports the seat-range error, so both 2 and -1 end up
            // here.
            default:
                TRTCLantaRenImpl.reportSeatOutOfRange(callback);
                break;
        }
    }
}
