/*
 * Handles the enter-room API result. On success it stores the returned user data with the login
 * credentials given at construction. It then asks VoiceRoomManager for the room's group info, and
 * RoomGroupInfoCallback opens the room from there. On error it picks a view action from the status
 * and error code.
 */
package com.mitezo.mvp.present;

import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.EnterBean;
import com.mitezo.mvp.model.UserInfoEntity;

import java.util.HashMap;
import java.util.Map;

import api.ResultCallback;

public final class EnterRoomCallback extends ResultCallback<ApiResult<EnterBean>> {

    public final RoomEntryPresenter presenter;
    public final String loginUserId;
    public final String loginToken;
    public final boolean isLoggedIn;
    /**
     * Request parameters of the enter call; only "roomId" is read, and only in the status 102
     * branch, with a cast to String.
     */
    public final Map params;

    public EnterRoomCallback(RoomEntryPresenter presenter, String loginUserId, String loginToken, boolean isLoggedIn, HashMap params) {
        this.presenter = presenter;
        this.loginUserId = loginUserId;
        this.loginToken = loginToken;
        this.isLoggedIn = isLoggedIn;
        this.params = params;
    }

    @Override
    public final void onSuccess(ApiResult<EnterBean> result) {
        if (result.data != null) {
            // Runs before the group lookup so user state is already set when the room is opened.
            UserInfoEntity.getInstance().setUserData(result.data, loginUserId, loginToken, isLoggedIn);
        }
        EnterBean data = result.data;
        RoomEntryPresenter presenter = this.presenter;

        // With no data nothing further happens, so the room is never opened.
        if (data != null) {
            String roomId = data.getRoomId();
            VoiceRoomManager.getInstance().getGroupInfo(roomId, new RoomGroupInfoCallback(presenter, data));
        }
    }

    @Override
    public final void onResponseError(ApiResult result) {
        int status = result.status;
        RoomEntryPresenter presenter = this.presenter;
        // Status 106 with error code 10023 calls makeRoomPrivate, and with 10024 shows the message
        // dialog. Status 102 opens room info for the requested room id. Other statuses and codes
        // are ignored, and each view call is skipped when enterView is null.
        if (status == 106) {
            if (result.errorCode == 10023 && presenter.enterView != null) {
                presenter.enterView.makeRoomPrivate();
            }
            if (result.errorCode == 10024 && presenter.enterView != null) {
                presenter.enterView.showMessageDialog(result);
            }
        } else if (status == 102) {
            if (presenter.enterView != null) {
                presenter.enterView.openRoomInfo((String) params.get("roomId"));
            }
        }
    }
}
