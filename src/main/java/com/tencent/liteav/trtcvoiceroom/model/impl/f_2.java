package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

// a selects which handler passes code c and message d to callback b
public final class f_2 implements Runnable {
    public final TRTCVoiceRoomCallback.ActionCallback b;

    /**
     * Code comes first and action third. Both are int, so a swap compiles and picks the wrong
     * handler.
     */
    public f_2(int code, TRTCVoiceRoomCallback.ActionCallback callback, int action, String msg) {
        this.a = action;
        this.b = callback;
        this.c = code;
        this.d = msg;
    }

    public final int    c;
    public final int    a;
    public final String d;

    @Override
    public final void run() {
        // Actions 0 to 4 map one to one. Any other value, negatives included, reaches the default.
        switch (a) {
            case 0:
                TRTCLantaRenImpl.reportEnterRoomResult(b, c, d);
                break;
            case 1:
                TRTCLantaRenImpl.reportDestroyRoomResult(b, c, d);
                break;
            case 2:
                TRTCLantaRenImpl.reportExitRoomResult(b, c, d);
                break;
            case 3:
                TRTCLantaRenImpl.reportTakeOrLeaveSeatResult(b, c, d);
                break;
            case 4:
                TRTCLantaRenImpl.reportSeatManageResult(b, c, d);
                break;
            default:
                TRTCLantaRenImpl.reportLoginOrMessageResult(b, c, d);
                break;
        }
    }
}
