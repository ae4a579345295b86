/*
 * Bundles a code and message with a TRTCLantaRenImpl so that one of six notify methods can run
 * later as a Runnable. Action chooses the method and stays fixed for the life of the instance.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl;

// action selects which TRTCLantaRenImpl handler receives code and msg
public final class e implements Runnable {
    public final TRTCLantaRenImpl impl;

    /**
     * The second argument is the action and the first is the code, so new e(0, 3, impl, msg) runs
     * onRoomDestroyed with code 0.
     */
    public e(int code, int action, TRTCLantaRenImpl impl, String msg) {
        this.action = action;
        this.impl = impl;
        this.code = code;
        this.msg = msg;
    }

    public final int    code;
    public final int    action;
    public final String msg;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TRTCLantaRenImpl.notifyError(impl, this.code, this.msg);
                break;
            case 1:
                TRTCLantaRenImpl.notifyWarning(impl, this.code, this.msg);
                break;
            case 2:
                TRTCLantaRenImpl.notifyDebugLog(impl, this.code, this.msg);
                break;
            case 3:
                TRTCLantaRenImpl.onRoomDestroyed(impl, this.code, this.msg);
                break;
            case 4:
                TRTCLantaRenImpl.notifyUserMicrophoneMute(impl, this.code, this.msg);
                break;
            // Action 5 and every value outside 0 to 4 reach the custom-data handler.
            default:
                TRTCLantaRenImpl.notifyReceiveRESTCustomData(impl, this.code, this.msg);
                break;
        }
    }
}
