package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

// a seat taken: the own user first becomes an anchor of the audio room, then the delegate hears of it
public final class TRTCLantaRenImpl$38 implements Runnable {
    final TRTCLantaRenImpl impl;
    final int index;
    final TRTCVoiceRoomDef.UserInfo user;

    TRTCLantaRenImpl$38(TRTCLantaRenImpl impl, int index, TRTCVoiceRoomDef.UserInfo user) {
        this.impl = impl;
        this.index = index;
        this.user = user;
    }

    @Override
    public void run() {
        if (impl.isSelf(user.userId)) {
            impl.trtcService.switchToAnchor(new m_2(this, index));
        } else if (impl.delegate != null) {
            impl.delegate.onAnchorEnterSeat(index, user);
        }
    }

    public static void b(TRTCLantaRenImpl$38 self, int index, int code, String msg) {
        if (self.impl.delegate == null) {
            return;
        }
        if (code == 0) {
            self.impl.delegate.onAnchorEnterSeat(index, self.user);
        } else {
            self.impl.delegate.onError(code, msg);
        }
    }
}
