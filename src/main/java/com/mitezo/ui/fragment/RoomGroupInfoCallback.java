/*
 * Continues a room entry after a group-info lookup. Only a non-null result with code 0 enters the
 * room, using the stored EnterBean through fragment.roomHelper. Failures and other codes end
 * silently, and roomHelper must already exist when success arrives.
 */
package com.mitezo.ui.fragment;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.mitezo.mvp.model.EnterBean;

public final class RoomGroupInfoCallback implements VoiceRoomManager.GetGroupInfoCallback {
    public final RoomFragment fragment;
    public final EnterBean bean;

    public RoomGroupInfoCallback(RoomFragment fragment, EnterBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }



    @Override
    public final void onFailed(int i, String s) {
    }

    @Override
    public final void onSuccess(V2TIMGroupInfoResult v2TIMGroupInfoResult) {
        // A null result or any non-zero result code leaves the user outside the room, with no
        // message.
        if (v2TIMGroupInfoResult != null && v2TIMGroupInfoResult.getResultCode() == 0) {
            fragment.roomHelper.enterRoom(this.fragment.getContext(), this.bean);
        }

    }


}
