package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXCallback;
import com.tencent.trtc.TRTCCloudDef;

// enterRoom: the group joined, then the audio room as audience
public final class TRTCLantaRenImpl$24 implements TXCallback {
    final TRTCLantaRenImpl impl;
    final TRTCVoiceRoomCallback.ActionCallback callback;

    TRTCLantaRenImpl$24(TRTCLantaRenImpl impl, TRTCVoiceRoomCallback.ActionCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    @Override
    public void onCallback(int code, String msg) {
        if (code == 0) {
            impl.trtcService.enterRoom(impl.sdkAppId, impl.roomId, impl.userId, impl.userSig, impl.privateMapKey,
                    TRTCCloudDef.TRTCRoleAudience, new d(this, callback, 6));
        } else {
            impl.run(new f_2(code, callback, 0, msg));
        }
    }

    public static void a(TRTCLantaRenImpl$24 self, TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (code != 0) {
            self.impl.roomService.exitRoom(new b(self.impl, 0));
        }
        self.impl.run(new f_2(code, callback, 0, msg));
    }
}
