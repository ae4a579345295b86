/*
 * Live room events forwarded to its screen: the owner's seat data, incoming messages, seat count
 * and mic changes, and members joining, updating, leaving or being removed. It also reports errors
 * three ways (int code, int fail, string code) and the room ending by close, dismissal, exit or
 * being kicked out.
 */
package contract;

import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import java.util.ArrayList;

public interface RoomActivityView {

    void onRoomOwnerLoaded(LantaRenSeatEntity entity);

    void onRoomStateChanged();

    void onMessageReceived(BaseMessageBean message);

    void onSeatCountChanged(int count);

    void onAudienceChanged();

    void refreshUserList();

    void onMemberLeft();

    void onMemberJoined(MemberEntity member);

    void onMicStateChanged(int state);

    void onKickedOut();

    void onRoomReady();

    void onMemberUpdated(MemberEntity member);

    void onMemberRemoved(MemberEntity member);

    /**
     * Takes an ArrayList of unknown element type, so the screen must check what it holds before
     * using it.
     */
    void onListLoaded(ArrayList<?> list);

    void onError(int code, String message);

    void onFail(int code, String message);

    void onRoomError(String errCode, String errMsg);

    void onGiftSent();

    void updateMessage();

    void bindEvents();

    void onRoomClosed();

    void onRoomDismissed();

    void onRoomExit();

    void onRewardListUpdated();
}
