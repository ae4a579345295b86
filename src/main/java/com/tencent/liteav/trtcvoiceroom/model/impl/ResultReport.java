/*
 * Defers delivery of an operation's result. The constructor captures the code, the message and the
 * caller's callback, and run later passes all three to one of six static TRTCLantaRenImpl report
 * methods chosen by action. No TRTCLantaRenImpl reference is held, so those methods receive only
 * what is stored here.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// action selects which handler passes code and msg to callback
public final class ResultReport implements Runnable {
    public final TRTCVoiceRoomCallback.ActionCallback callback;

    /**
     * Both code and action are int, so swapping them still compiles and reroutes the result: new
     * ResultReport(0, cb, 3, msg) runs the take-or-leave-seat report with code 0.
     */
    public ResultReport(int code, TRTCVoiceRoomCallback.ActionCallback callback, int action, String msg) {
        this.action = action;
        this.callback = callback;
        this.code = code;
        this.msg = msg;
    }

    public final int    code;
    public final int    action;
    public final String msg;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                TRTCLantaRenImpl.reportEnterRoomResult(callback, code, msg);
                break;
            case 1:
                TRTCLantaRenImpl.reportDestroyRoomResult(callback, code, msg);
                break;
            case 2:
                TRTCLantaRenImpl.reportExitRoomResult(callback, code, msg);
                break;
            case 3:
                TRTCLantaRenImpl.reportTakeOrLeaveSeatResult(callback, code, msg);
                break;
            case 4:
                TRTCLantaRenImpl.reportSeatManageResult(callback, code, msg);
                break;
            // Action 5 and any value above 4 or below 0 end here.
            default:
                TRTCLantaRenImpl.reportLoginOrMessageResult(callback, code, msg);
                break;
        }
    }
}
