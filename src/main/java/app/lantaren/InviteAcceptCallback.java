/*
 * Runs after an invitation to a seat is accepted: it announces the new seat to the room and
 * reports the outcome to a RoomCallback. On code 0 it rewrites the controller's shared
 * pendingMessage with this seat index and type 1, sends it as a room text message with code 4,
 * then reports success. Any other code reports -1.
 */
package app.lantaren;

import android.util.Log;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.mitezo.mvp.model.room.BaseRoomBean;

import app.chat.support.RoomCallback;

public final class InviteAcceptCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final LantaRenController room;
    public final RoomCallback callback;
    public final int index;
    public final int sendType;
    public final int messageCode;

    /**
     * sendType and messageCode are fixed at 1 and 4; only the seat index varies per instance.
     */
    public InviteAcceptCallback(LantaRenController room, RoomCallback callback, int muteIndex) {
        this.room = room;
        this.callback = callback;
        index = muteIndex;
        sendType = 1;
        messageCode = 4;
    }
    
    @Override
    public void onCallback(int code, String message) {
        // room.pendingMessage must be non-null here, before any callback check.
        Log.d("baseEntity","baseEntity_get: "+ room.pendingMessage.userId);
        // With no callback, nothing is sent even on success, because the send sits inside this
        // check.
        if (callback != null) {
            if (code == 0) {
                Log.d("TAG","microphoneIndex: "+ room.pendingMessage.microphoneIndex);
                room.pendingMessage.microphoneIndex = index;
                Log.d("TAG","microphoneIndex_index: "+ room.pendingMessage.microphoneIndex);
                room.pendingMessage.type = sendType;
                room.lantaRen.sendRoomTextMsg(room.buildMessageJson(room.pendingMessage, messageCode), null);
                callback.accept(new BaseRoomBean(0, "接受邀请成功"));
            } else {
                callback.accept(new BaseRoomBean(-1, "接受邀请失败"));
            }
        }
    }
}
