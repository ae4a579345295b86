/*
 * Second step of room entry, called with the result of VoiceRoomManager's group-info lookup.
 * Success with result code 0 opens the audience room with the room id, user id, private map key
 * and boss user id from the EnterBean. Failure clears state through UserInfoEntity.cancel and sets
 * the AppConfig room message to null.
 */
package com.mitezo.mvp.present;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.mitezo.mvp.model.EnterBean;
import com.mitezo.mvp.model.UserInfoEntity;

import config.AppConfig;
import com.blankj.utilcode.util.LogUtils;

public final class RoomGroupInfoCallback implements VoiceRoomManager.GetGroupInfoCallback {

    public final RoomEntryPresenter presenter;
    public final EnterBean enterBean;

    public RoomGroupInfoCallback(RoomEntryPresenter presenter, EnterBean enterBean) {
        this.presenter = presenter;
        this.enterBean = enterBean;
    }

    @Override
    public final void onFailed(int code, String message) {
        UserInfoEntity.getInstance().cancel();
        AppConfig.getInstance().setRoomMessage(null);
    }

    @Override
    public final void onSuccess(V2TIMGroupInfoResult birth) {
        EnterBean data = enterBean;
        // A null result or a non-zero result code is ignored and nothing is shown.
        if (birth != null && birth.getResultCode() == 0) {
            if (presenter.enterView != null) {
                // The room id string is parsed to int, e.g. "12345" becomes 12345. A non-numeric
                // id, or any exception thrown by openAudienceRoom, is caught and logged with the
                // room id.
                try {
                    presenter.enterView.openAudienceRoom(
                            Integer.parseInt(data.getRoomId()),
                            data.userId,
                            data.getPrivateMapKey(),
                            data.bossUserId
                    );
                } catch (Exception e) {
                    LogUtils.e("房间号转换错误" + data.getRoomId());
                }
            }
        }
    }
}
