/*
 * Routes voice-room action results and member-list results back to the controller's context. For
 * mic actions, codes 0 and 1 are mic states passed to onMicStateChanged, and any other code is a
 * failure. actionType 0 reports failures through onFail. Other types report them through onError,
 * and on state 0 they also post a ClickEvent. The list callback merges newly seen users into the
 * controller's shared memberMap and memberList.
 */
package app.lantaren;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.mitezo.mvp.model.UserInfoEntity;

import java.util.List;

import app.event.ClickEvent;
import app.event.EventPoster;

public final class RoomActionCallback implements TRTCVoiceRoomCallback.ActionCallback, TRTCVoiceRoomCallback.UserListCallback {
    public final LantaRenController room;
    public final int actionType;
    
    public RoomActionCallback(LantaRenController room, int actionType) {
        this.room = room;
        this.actionType = actionType;
    }
    
    @Override
    public void onCallback(int i, String s) {
        switch (actionType) {
            case 0:
                if (i != 0 && i != 1) {
                    if (room.context != null) room.context.onFail(i, s);
                } else {
                    if (room.context != null) room.context.onMicStateChanged(i);
                }
                break;
            default:
                switch (i) {
                    case 0:
                        EventPoster.post(new ClickEvent());
                        if (room.context != null) room.context.onMicStateChanged(i);
                        break;
                    case 1:
                        if (room.context != null) room.context.onMicStateChanged(i);
                        break;
                    default:
                        if (room.context != null) room.context.onError(i, s);
                }
                break;
        }
    }

    @Override
    public void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list) {
        if (code == 0) {
            // Members are keyed by userId. The current user is skipped, and an id already in
            // memberMap is not added again, so repeated loads append only new users and keep the
            // list's order.
            for (TRTCVoiceRoomDef.UserInfo info : list) {
                if (info.userId.equals(UserInfoEntity.getInstance().getUserId())) continue;
                if (!room.memberMap.containsKey(info.userId)) {
                    // currentMember is left pointing at the last user added in this pass.
                    room.currentMember = new MemberEntity();
                    room.currentMember.userId = info.userId;
                    room.currentMember.userAvatar = info.userAvatar;
                    room.currentMember.type = 0;
                    room.currentMember.userName = info.userName;
                    room.memberMap.put(info.userId, room.currentMember);
                    room.memberList.add(room.currentMember);
                }
            }
            // The whole accumulated list is delivered, not just this batch, and only on code 0.
            if (room.context != null) room.context.onListLoaded(room.memberList);
        }
    }
}
