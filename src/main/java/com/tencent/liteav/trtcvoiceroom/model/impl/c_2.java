package com.tencent.liteav.trtcvoiceroom.model.impl;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserListCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.TXRoomService;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.liteav.trtcvoiceroom.ui.widget.CommonBottomDialog;

import java.util.List;

// b and c hold the owner and the extra argument of whichever callback is used
public final class c_2 implements TRTCVoiceRoomCallback.ActionCallback, TXUserListCallback, CommonBottomDialog.OnButtonClickListener {
    /**
     * One object serves three callback interfaces. b and c must match the one that fires, or the
     * casts throw ClassCastException.
     */
    public final Object b;
    public final Object c;

    public c_2(int action, Object context, Object listener) {
        this.b = context;
        this.a = action;
        this.c = listener;
    }

    public final int a;

    @Override
    public final void onCallback(int code, String msg) {
        // Here b must be a TRTCLantaRenImpl and c an ActionCallback.
        TRTCLantaRenImpl.onLeaveSeatForMoveResult(a, code, ((TRTCVoiceRoomCallback.ActionCallback) c), ((TRTCLantaRenImpl) b), msg);
    }

    @Override
    public final void onClick(int index, String text) {
        // Here b must be the audience activity and c the dialog.
        VoiceRoomAudienceActivity.p1(((VoiceRoomAudienceActivity) b), a, ((CommonBottomDialog) c), index, text);
    }

    @Override
    public final void onCallback(int code, String msg, List userList) {
        // Here b must be a TXRoomService and c a String.
        TXRoomService.onUserInfoResult(((TXRoomService) b), a, ((String) c), code, msg, userList);
    }
}
