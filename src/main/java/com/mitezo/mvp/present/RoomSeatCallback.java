/*
 * Reacts to the server's answer about a seat action in a voice room. A true result runs the step
 * chosen by action: pick a user onto a seat, send a seat invitation, change the seat mode, or
 * invite or update a room user. A false or missing result instead posts a room text message and
 * toasts that the user is barred from seat 1. Nothing happens while the presenter has no view or
 * the result is null.
 */
package com.mitezo.mvp.present;

import android.util.ArrayMap;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.SeatInvitation;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.RoomUserBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.room.RoomResultCallback;

import api.ResultCallback;
import app.lantaren.SeatActionCallback;
import app.lantaren.SeatInvitationCallback;
import app.lantaren.LantaRenController;
import androidx.constraintlayout.core.state.a_2;

/**
 * @desc : 麦位状态设置回调
 */
public final class RoomSeatCallback extends ResultCallback {
    public final RoomPresenter presenter;
    /**
     * Selects the branch in onSuccess, from 1 to 5; any other value does nothing on success.
     */
    public final int action;
    public final String userId;
    /**
     * Extra data whose type depends on action: case 3 uses its toString, and case 5 needs a
     * RoomUserBean.
     */
    public final Object payload;

    public RoomSeatCallback(RoomPresenter presenter, int action, String userId, Object payload) {
        this.presenter = presenter;
        this.action = action;
        this.userId = userId;
        this.payload = payload;
    }

    @Override
    public final void onSuccess(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (presenter.view != null && apiResult != null) {
            Object data = apiResult.data;
            // data must be a Boolean when non-null. Null is treated like false and takes the else
            // branch.
            if (data != null && (Boolean) data) {
                switch (action) {
                    case 1: {
                        // 抱人上麦
                        LantaRenController controller = LantaRenController.getInstance();
                        String targetUserId = userId;
                        ((LantaRenSeatEntity) controller.seatList.get(0)).isUsed = true;
                        controller.lantaRen.pickSeat(1, targetUserId, new SeatActionCallback(0));
                        break;
                    }
                    case 2: {
                        // Builds a "pickSeat" invitation for seat index 0. SeatInvitationCallback
                        // gets the controller and invitation, and RoomResultCallback wraps the a_2
                        // instance.
                        SeatInvitation invitation = new SeatInvitation();
                        invitation.inviteUserId = userId;
                        invitation.seatIndex = 0;
                        LantaRenController controller = LantaRenController.getInstance();
                        a_2 resultHandler = new a_2(3);
                        controller.sendInvitation(invitation.inviteUserId, 1, "pickSeat",
                                new SeatInvitationCallback(controller, invitation, 1),
                                new RoomResultCallback(resultHandler));
                        break;
                    }
                    case 3:
                        presenter.view.changeSeatMode(1, payload.toString());
                        break;
                    case 4:
                        LantaRenController.getInstance().sendPickSeatInvitation(0, userId);
                        break;
                    case 5:
                        // The cast sits inside the try, so a payload of another type ends in a
                        // type-conversion toast rather than an exception. When
                        // UserInfoEntity.isRoom() is true a pick-seat invitation is sent;
                        // otherwise a microphone status is sent for that user.
                        try {
                            RoomUserBean roomUserBean = (RoomUserBean) payload;
                            if (UserInfoEntity.getInstance().isRoom()) {
                                LantaRenController.getInstance().sendPickSeatInvitation(0, roomUserBean.userId);
                            } else {
                                LantaRenController.getInstance().sendMicrophoneStatus(1, true, roomUserBean);
                            }
                        } catch (Exception e) {
                            ToastUtils.showShort("类型转换错误");
                        }
                        break;
                }
            } else {
                // The tips text names the userId. The message JSON is built with argument 0 and
                // logged before sending.
                BaseMessageBean baseMessageBean = new BaseMessageBean();
                baseMessageBean.tips = "用户ID为" + userId + "你已被拉黑上1号麦，联系客服解除哦~";
                LantaRenController controller = LantaRenController.getInstance();
                String msgJson = LantaRenController.getInstance().buildMessageJson(baseMessageBean, 0);
                Log.d("字符串", msgJson);
                ArrayMap extraMap = controller.bubbleByRoom;
                String extraJson;
                // The extra JSON is the bubble entry stored under the current room id, serialized
                // with the controller's Gson. Example: with no entry for that room, extraJson
                // stays null and the text goes out without it.
                if (extraMap.get(UserInfoEntity.getInstance().getRoomId()) != null) {
                    Object extra = extraMap.get(UserInfoEntity.getInstance().getRoomId());
                    extraJson = controller.gson.toJson(extra);
                } else {
                    extraJson = null;
                }
                controller.lantaRen.sendRoomTextMsg(msgJson, extraJson, new SeatActionCallback(1));
                ToastUtils.showShort("该用户已被拉黑上1号麦，联系客服解除哦~");
            }
        }
    }
}
