package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserListCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.TXRoomService;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.liteav.trtcvoiceroom.ui.widget.CommonBottomDialog;

import java.util.List;

// owner and extra hold the owner and the extra argument of whichever callback is used
public final class c_2 implements TRTCVoiceRoomCallback.ActionCallback, TXUserListCallback, CommonBottomDialog.OnButtonClickListener {
    /**
     * One object serves three callback interfaces. owner and extra must match the one that fires, or the
     * casts throw ClassCastException.
     */
    public final Object owner;
    public final Object extra;

    public c_2(int action, Object context, Object listener) {
        this.owner = context;
        this.a = action;
        this.extra = listener;
    }

    public final int a;

    @Override
    public final void onCallback(int code, String msg) {
        // Here owner must be a TRTCLantaRenImpl and extra an ActionCallback.
        TRTCLantaRenImpl.onLeaveSeatForMoveResult(a, code, ((TRTCVoiceRoomCallback.ActionCallback) extra), ((TRTCLantaRenImpl) owner), msg);
    }

    @Override
    public final void onClick(int index, String text) {
        // Here owner must be the audience activity and extra the dialog.
        VoiceRoomAudienceActivity.p1(((VoiceRoomAudienceActivity) owner), a, ((CommonBottomDialog) extra), index, text);
    }

    @Override
    public final void onCallback(int code, String msg, List userList) {
        // Here owner must be a TXRoomService and extra a String.
        TXRoomService.onUserInfoResult(((TXRoomService) owner), a, ((String) extra), code, msg, userList);
    }
}
