package com.tencent.liteav.trtcvoiceroom.model.impl;

// a selects which TRTCLantaRenImpl handler receives code c and message d
public final class e implements Runnable {
    public final TRTCLantaRenImpl b;

    /**
     * The order is code, then action. Both are int, so a swapped call compiles and dispatches to
     * the wrong handler.
     */
    public e(int code, int action, TRTCLantaRenImpl impl, String msg) {
        this.a = action;
        this.b = impl;
        this.c = code;
        this.d = msg;
    }

    public final int    c;
    public final int    a;
    public final String d;

    @Override
    public final void run() {
        // Actions 0 to 4 each have a handler. Any other value, negatives included, shares the
        // default.
        switch (this.a) {
            case 0:
                TRTCLantaRenImpl.notifyError(b, this.c, this.d);
                break;
            case 1:
                TRTCLantaRenImpl.notifyWarning(b, this.c, this.d);
                break;
            case 2:
                TRTCLantaRenImpl.notifyDebugLog(b, this.c, this.d);
                break;
            case 3:
                TRTCLantaRenImpl.onRoomDestroyed(b, this.c, this.d);
                break;
            case 4:
                TRTCLantaRenImpl.notifyUserMicrophoneMute(b, this.c, this.d);
                break;
            default:
                TRTCLantaRenImpl.notifyReceiveRESTCustomData(b, this.c, this.d);
                break;
        }
    }
}
