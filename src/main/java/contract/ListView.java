/*
 * Gathers every callback the room presenter can raise on a room screen: the notice, the mic queue,
 * admin lists, seat sums, gifts, ranking, member and user cards, permissions, silencing and
 * blocking, follow and lock states, balance, uploads and red packets.
 */
package contract;

import android.util.ArrayMap;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AccompanyBean;
import com.mitezo.mvp.model.ListSettingBean;
import com.mitezo.mvp.model.QueueEntity;
import com.mitezo.mvp.model.RoomApplyStatusBean;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.mvp.model.RoomNoticeBean;
import com.mitezo.mvp.model.room.AllTypeGiftBean;
import com.mitezo.mvp.model.room.RoomAdminBean;
import com.mitezo.mvp.model.room.RoomGiftBean;
import com.mitezo.mvp.model.room.RoomQueryUserBean;
import com.mitezo.mvp.model.room.RoomRankingListBean;
import com.mitezo.mvp.model.room.RoomUserBean;

import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.mvp.model.UploadBean;
import java.util.List;

/**
 * The voice room screen (owner or audience side) as RoomPresenter sees it.
 */
/* A screen leaves the default (empty) callbacks alone when it shows nothing for them. */
public interface ListView {

    void showNotice(RoomNoticeBean bean);

    void showMicQueue(QueueEntity bean);

    void showAdminList(List<RoomAdminBean> selectedList);

    void refreshAdminList(List<RoomAdminBean> selectedList);

    /**
     * Totals come as an ArrayMap of String keys to Integer counts, rebuilt whole on each call and
     * not sent as a delta.
     */
    void updateSeatSums(ArrayMap<String, Integer> memberData);

    void onGiftSent(RoomGiftBean bean);

    void onGiftCountChanged(Integer count);

    void openRewardPage(String id, boolean type);

    default void onRoomMembers(List list) {
    }

    void onRoomRanking(RoomRankingListBean bean);

    void onListSettings(ListSettingBean bean);

    default void onUnreadOpg() {
    }

    void onEnterRoom(RoomUserBean bean);

    /**
     * Unlike onRoomUser and onRoomUserDetail, this receives the wrapping ApiResult rather than the
     * bare bean.
     */
    void onRoomDetail(ApiResult<RoomQueryUserBean> result);

    void onRoomPermission(Boolean allowed);

    void onApplyStatus(RoomApplyStatusBean bean);

    void onRoomApplyStatus(RoomApplyStatusBean bean);

    void onRoomBackground(RoomBackgroundBean bean);

    /**
     * These three pass the user id next to the boolean outcome, so the screen knows which member
     * the result refers to.
     */
    void onSetRoomAdmin(Boolean success, String userId);

    void onSilenceUser(Boolean success, String userId);

    void onUnsilenceUser(Boolean success, String userId);

    void onRemovedFromBlacklist(String userId);

    void onRoomUser(RoomQueryUserBean bean);

    void onRoomUserDetail(RoomQueryUserBean bean);

    default void onRoomPublicSwitch() {
    }

    void onUnsetRoomAdmin();

    void onAccompanyInfo(AccompanyBean bean, String userId);

    void onFollowState(Boolean followed);

    void onUnblockUser();

    void onAllTypeGifts(AllTypeGiftBean bean);

    default void onFollowUpdated() {
    }

    void onRoomLock(Boolean locked);

    void onUserRoomSwitch(Boolean on);

    void onRoomNotificationSet(Boolean success);

    void onGainAdmin();

    void showUserCard(RoomUserBean bean);

    void showMysteryDialog(int mode, String msg);

    void onLimitChecked(ApiResult<Boolean> result);

    void onMoney(Integer balance);

    void addList(List<UploadBean> list);

    /**
     * These take raw List types, so callers must cast the elements. The element type is not fixed
     * here.
     */
    default void setList(List list) {
    }

    default void setUserList(List list) {
    }

    default void showList(List list) {
    }

    void refresh(int type);

    /**
     * The string key names the action that just finished. The default does nothing, so screens
     * that don't care about the result can skip it.
     */
    default void onActionResult(String key, boolean success) {
    }

    void onRewardItemLoaded();

    /**
     * The int mode and String payload are passed through as given. This interface gives them no
     * meaning.
     */
    void changeSeatMode(int mode, String payload);

    void showRedPacketList(List<RewardListBean> list);
}
