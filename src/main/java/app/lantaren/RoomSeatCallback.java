/*
 * Handles seat results for a LantaRenController, using the seat index and type fixed at
 * construction. A successful leave rebuilds the shared pendingMessage and lastMessage and records
 * a type-4 message in the recent list. It then resets mySeatIndex to 0, broadcasts the message
 * with code 4 and stops the microphone. In accept, types 1 and 3 file the seat index in
 * pendingEnterSeat under the result message. Type 2 and every other type broadcast a seat message
 * and toast the outcome.
 */
package app.lantaren;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.BaseRoomBean;
import com.mitezo.mvp.model.room.MessageBaseBean;

import app.chat.support.RoomCallback;

/**
 * Handles leaving a seat in onCallback, and seat requests or mic switches in accept, selected by
 * type.
 */
public final class RoomSeatCallback implements TRTCVoiceRoomCallback.ActionCallback, RoomCallback {
    public final LantaRenController room;
    public final int type, index;

    public RoomSeatCallback(LantaRenController room, int index, int type) {
        this.room = room;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onCallback(int code, String message) {
        if (code == 0) {
            // pendingMessage is reassigned here, and InviteAcceptCallback and SendMessageCallback
            // later read this same field.
            room.pendingMessage = UserInfoEntity.getInstance().getBaseMessage();
            // Here the stored value is the index itself, while accept sends index + 1.
            room.pendingMessage.microphoneIndex = index;
            room.pendingMessage.type = 0;
            MessageBaseBean baseBean = new MessageBaseBean();
            room.lastMessage = baseBean;
            baseBean.type = 4;
            baseBean.setBaseMessageBean(room.pendingMessage);
            // The leave is added to the local recent messages before the send, so it shows without
            // waiting for the send result.
            room.addRecentMessage(room.lastMessage);
            room.mySeatIndex = 0;
            room.lantaRen.sendRoomTextMsg(room.buildMessageJson(room.pendingMessage, 4), new androidx.constraintlayout.core.state.a_2(29));
            // On a failed leave neither the send nor the microphone stop runs; only an error toast
            // appears.
            room.lantaRen.stopMicrophone();
            return;
        }
        ToastUtils.showShort(AppSingleton.getInstance().app.getString(R.string.error_room_leave, message));
    }

    @Override
    public void accept(BaseRoomBean result) {
        switch (type) {
            case 1:
                room.pendingEnterSeat.put(result.message, index);
                break;
            case 2:
                if (result.code == 0) {
                    BaseMessageBean baseMessage = UserInfoEntity.getInstance().getBaseMessage();
                    // Outgoing seat numbers are one-based: index 0 is sent as microphoneIndex 1.
                    baseMessage.microphoneIndex = index + 1;
                    baseMessage.isCut = false;
                    baseMessage.type = 1;
                    int messageCode = UserInfoEntity.getInstance().getRole() == 0 ? 5 : 11;
                    room.lantaRen.sendRoomTextMsg(room.buildMessageJson(baseMessage, messageCode), null);
                    ToastUtils.showShort(R.string.audience_switch_on_microphone);
                } else {
                    ToastUtils.showShort(AppSingleton.getInstance().app.getString(R.string.audience_switch_on_microphone_error, result.message));
                }
                break;
            case 3:
                room.pendingEnterSeat.put(result.message, index);
                break;
            default:
                if (result.code == 0) {
                    BaseMessageBean baseMessage = UserInfoEntity.getInstance().getBaseMessage();
                    baseMessage.microphoneIndex = index + 1;
                    baseMessage.isCut = false;
                    // Differs from case 2 only in sending message type 2 instead of 1.
                    baseMessage.type = 2;
                    int messageCode = UserInfoEntity.getInstance().getRole() == 0 ? 5 : 11;
                    room.lantaRen.sendRoomTextMsg(room.buildMessageJson(baseMessage, messageCode), null);
                    ToastUtils.showShort(R.string.audience_switch_on_microphone);
                } else {
                    ToastUtils.showShort(AppSingleton.getInstance().app.getString(R.string.audience_switch_on_microphone_error, result.message));
                }
                break;
        }
    }
}
