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
                TRTCLantaRenImpl.z(b, this.c, this.d);
                break;
            case 1:
                TRTCLantaRenImpl.l(b, this.c, this.d);
                break;
            case 2:
                TRTCLantaRenImpl.f(b, this.c, this.d);
                break;
            case 3:
                TRTCLantaRenImpl.y(b, this.c, this.d);
                break;
            case 4:
                TRTCLantaRenImpl.v(b, this.c, this.d);
                break;
            default:
                TRTCLantaRenImpl.u(b, this.c, this.d);
                break;
        }
    }
}
