/*
 * Routes the audience room screen's list, popup, dialog and result callbacks through one object,
 * and the actionId fixed at construction picks which branch each callback method runs. The same id
 * can mean different things in different methods. Every branch works through the AudienceActivity
 * it holds: it reads and writes that activity's fields, such as selectedSeats, seatEntity,
 * bottomDialog and the two setting beans, and it calls the activity's presenter. Gift flows clear
 * selectedSeats, fill it with the targets and then call loadGiftTypesAndBalance. Exit flows
 * dismiss the confirm dialog, then delete the LantaRenController instance and finish the activity,
 * either directly or from onNext of a handler passed to exitRoomWithCallback.
 */
package com.mitezo.ui.activity.room;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.widget.CommonBottomDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.ConfirmDialogFragment;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.mvp.model.RoomSettingBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.dialog.RoomGiftRankDialog;

import action.ActionCallback;
import app.event.EventPoster;
import event.RoomPresenter;
import listener.ItemChildClickListener;
import app.popup3.BackgroundPopup;
import app.room.dialog.RedPacketDialog;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.ResultCallback;
import app.room.dialog2.RoomUserListDialog;
import app.lantaren.LantaRenController;

import java.io.Serializable;
import java.util.ArrayList;

// 观众房间内的各类回调，按 actionId 区分具体行为
public final class AudienceActionHandler implements ResultCallback, ConfirmDialogFragment.NegativeClickListener, ConfirmDialogFragment.PositiveClickListener, ActionCallback, ItemChildClickListener, BackgroundPopup.SelectionListener, RedPacketDialog.RewardSelectListener, RoomUserListDialog.OnUserSelectListener, RoomGiftRankDialog.OnRankItemSelectListener {
    /**
     * Selects the branch in every switch below. Ids that no case names fall through to each
     * method's default, so one unknown id still does something in every callback.
     */
    public final int actionId;
    /**
     * Used in every branch without a null check, so a handler must be built with a live activity.
     */
    public final AudienceActivity activity;

    public AudienceActionHandler(AudienceActivity activity, int n) {
        this.actionId = n;
        this.activity = activity;
    }

    /**
     * Id 18 dismisses the user-list dialog; any other id dismisses the rank dialog. Both
     * then open the selected user's profile.
     */
    @Override
    public final void onItemSelected(RoomQueryUserListBean roomQueryUserListBean) {
        switch (this.actionId) {
            case 18: {
                this.activity.userListDialog.dismiss();
                this.activity.presenter.queryRoomMemberInfo(this.activity.roomId, roomQueryUserListBean.userId);
                return;
            }
            default: {
                this.activity.giftRankDialog.dismiss();
                this.activity.presenter.queryRoomMemberInfo(this.activity.roomId, roomQueryUserListBean.userId);
                return;
            }
        }
    }

    /**
     * Expects the popup view to contain both tv_report and tv_remark, because findViewById
     * returning null would make setOnClickListener throw. With the shown AudienceClickListener,
     * tv_report gets its id-1 branch (delete, finish, post RoomPresenter), and tv_remark gets its
     * default branch, which exits through handler id 20.
     */
    @Override
    public final void onSelected(View view) {
        AudienceActivity audienceActivity = this.activity;
        TextView textView = (TextView) view.findViewById(R.id.tv_report);
        TextView textView2 = (TextView) view.findViewById(R.id.tv_remark);
        textView.setOnClickListener(new AudienceClickListener(audienceActivity, 1));
        textView2.setOnClickListener(new AudienceClickListener(audienceActivity, 2));
    }

    /**
     * Ignores actionId. The room id comes from the UserInfoEntity singleton, not from
     * activity.roomId, and the other three values are passed to createRedPacket in the order they
     * arrive.
     */
    @Override
    public final void onSelected(int n, String string2, String string3) {
        this.activity.presenter.createRedPacket(UserInfoEntity.getInstance().getRoomId(), n, string2, string3);
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int n) {
        // Id 10 serves the chat message list (chatAdapter). Every other id serves the seat grid
        // (userAdapter), and n is the tapped item's adapter position.
        switch (this.actionId) {
            case 10: {
                // Only avatar taps on messages of type 1, 3 or 30 open the sender's profile. Taps
                // on any other view or message type are ignored.
                if (view.getId() == R.id.avatar_0336 && (this.activity.chatAdapter.getItem(n).type == 1
                        || this.activity.chatAdapter.getItem(n).type == 3
                        || this.activity.chatAdapter.getItem(n).type == 30)) {
                    this.activity.presenter.queryRoomMemberInfo(this.activity.roomId, this.activity.chatAdapter.getItem(n).getBaseMessageBean().userId);
                }
                return;
            }
            default: {
                int id = view.getId();
                // In the seat grid only avatar_iv and tv_age react. A tv_age tap does nothing
                // unless LoginChecker.check() passes.
                if (id != R.id.avatar_iv) {
                    if (id == R.id.tv_age && LoginChecker.check()) {
                        // Clearing first leaves exactly one gift target, the tapped seat.
                        this.activity.selectedSeats.clear();
                        this.activity.selectedSeats.add(this.activity.userAdapter.getItem(n));
                        this.activity.presenter.loadGiftTypesAndBalance();
                    }
                } else {
                    // A seat is closed, free (isUsed false) or occupied. Closed seats only show a
                    // toast, free seats go through the mic checks below, and occupied seats open
                    // the occupant's profile.
                    LantaRenSeatEntity item = this.activity.userAdapter.getItem(n);
                    if (item.isClose) {
                        ToastUtils.showShort(R.string.mic_closed);
                    } else if (!item.isUsed) {
                        // The checks run in order and the first match shows its toast and stops.
                        // The getter pair and the field pair are both tested, so either source can
                        // block.
                        if (UserInfoEntity.getInstance().isCheckUpmicrophoneRealname() && !UserInfoEntity.getInstance().isAuthentication()) {
                            Toast.makeText(this.activity, "应监管要求，未实名用户暂时无法发言哦~", Toast.LENGTH_LONG).show();
                        } else if (UserInfoEntity.getInstance().checkUpmicrophoneRealname && !UserInfoEntity.getInstance().isAuthentication) {
                            ToastUtils.showShort("应监管要求，未实名用户暂时无法上麦哦~");
                        } else if (UserInfoEntity.getInstance().userStatus != null && UserInfoEntity.getInstance().userStatus.equals("2")) {
                            ToastUtils.showShort("神秘人无法上麦哦！");
                        } else if (!UserInfoEntity.getInstance().isBan) {
                            ToastUtils.showShort("您已经被禁言，无法在直播间内发言");
                        } else {
                            // One CommonBottomDialog is created lazily and reused across taps. A
                            // visible one is dismissed before setButton so it shows again with
                            // this seat's action.
                            if (this.activity.bottomDialog == null) {
                                this.activity.bottomDialog = new CommonBottomDialog(this.activity);
                            }
                            if (this.activity.bottomDialog.isShowing()) {
                                this.activity.bottomDialog.dismiss();
                            }
                            // The label depends on two values. roomState 20 picks a cancel label
                            // and any other state an apply label, and role 1 picks the room_author
                            // variant. For example, roomState 20 with role 1 gives
                            // action_cancelmicby_room_author. SeatActionCallback receives the seat
                            // position n.
                            this.activity.bottomDialog.setButton(new SeatActionCallback(this.activity, n, 2), this.activity.getString(LantaRenController.getInstance().roomState == 20 ? (UserInfoEntity.getInstance().getRole() == 1 ? R.string.action_cancelmicby_room_author : R.string.action_cancelany) : (UserInfoEntity.getInstance().getRole() == 1 ? R.string.action_applymicby_room_author : R.string.action_applyany)));
                            this.activity.bottomDialog.show();
                        }
                    } else {
                        String userId = item.userId;
                        // An occupied seat whose userId is null does nothing.
                        if (userId != null) {
                            this.activity.presenter.queryRoomMemberInfo(this.activity.roomId, userId);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void call(Object object) {
        switch (this.actionId) {
            // Ids 3 and 5 do the same thing, toggling follow for the host seat's user.
            case 3: {
                this.activity.presenter.queryAndUpdateFollow(this.activity.seatEntity.userId);
                return;
            }
            case 4: {
                // Both beans are created once and kept on the activity, so later id-4 calls pass
                // the same objects. The first holds the animation entry and the second the music
                // entry.
                if (this.activity.roomSetting == null) {
                    RoomSettingBean bean = new RoomSettingBean();
                    this.activity.roomSetting = bean;
                    bean.event = "animation";
                    bean.imgDrawable = 1;
                    bean.function = "特效关闭";
                }
                if (this.activity.savedRoomSetting == null) {
                    RoomSettingBean bean = new RoomSettingBean();
                    this.activity.savedRoomSetting = bean;
                    bean.event = "music";
                    bean.imgDrawable = R.mipmap.mipmap_0176;
                    bean.function = "音效";
                }
                ArrayList<RoomSettingBean> arrayList = new ArrayList<>();
                arrayList.add(this.activity.roomSetting);
                arrayList.add(this.activity.savedRoomSetting);
                // The presenter receives the animation bean first and the music bean second.
                this.activity.presenter.prependSettingEntries(this.activity.roomSetting, this.activity.savedRoomSetting);
                return;
            }
            case 5: {
                this.activity.presenter.queryAndUpdateFollow(this.activity.seatEntity.userId);
                return;
            }
            case 6: {
                this.activity.presenter.loadRoomNotice(this.activity.roomId);
                return;
            }
            // Ids 7 and 11 do the same thing: they open the host's profile, but only once
            // seatEntity is set.
            case 7: {
                LantaRenSeatEntity hostSeat = this.activity.seatEntity;
                if (hostSeat != null) {
                    this.activity.presenter.queryRoomMemberInfo(this.activity.roomId, hostSeat.userId);
                }
                return;
            }
            case 8: {
                this.activity.selectedSeats.clear();
                this.activity.selectedSeats.add(this.activity.seatEntity);
                this.activity.presenter.loadGiftTypesAndBalance();
                return;
            }
            case 9: {
                LantaRenSeatEntity hostSeat = this.activity.seatEntity;
                // Needs a host seat with a userName. Targets are the host plus every open,
                // occupied seat in userAdapter. For example, grid seats [closed, used, free, used]
                // give three targets.
                if (hostSeat != null && hostSeat.userName != null) {
                    this.activity.selectedSeats.clear();
                    this.activity.selectedSeats.add(this.activity.seatEntity);
                    for (LantaRenSeatEntity lantaRenSeatEntity : this.activity.userAdapter.getData()) {
                        if (!lantaRenSeatEntity.isClose && lantaRenSeatEntity.isUsed) {
                            this.activity.selectedSeats.add(lantaRenSeatEntity);
                        }
                    }
                    this.activity.presenter.loadGiftTypesAndBalance();
                } else {
                    ToastUtil.toastShortMessage("房间还在初始化");
                }
                return;
            }
            case 11: {
                LantaRenSeatEntity hostSeat = this.activity.seatEntity;
                if (hostSeat != null) {
                    this.activity.presenter.queryRoomMemberInfo(this.activity.roomId, hostSeat.userId);
                }
                return;
            }
            // Ids 8 and the default send the gift to the host seat only.
            default: {
                this.activity.selectedSeats.clear();
                this.activity.selectedSeats.add(this.activity.seatEntity);
                this.activity.presenter.loadGiftTypesAndBalance();
                return;
            }
        }
    }

    /**
     * Status and message updates are ignored by every handler id.
     */
    @Override
    public final void onStatus(int n, Serializable serializable) {
    }

    @Override
    public final void onMessage(String string2) {
    }

    /**
     * Id 1 (最小化) detaches the controller, finishes and posts a RoomPresenter event. Other ids
     * exit, then call quitRoom with id 17, whose onNext deletes and finishes unconditionally.
     */
    @Override
    public final void onClick() {
        switch (this.actionId) {
            case 1:
                // 最小化: the screen closes and the room goes on, as the owner's minimising leaves it.
                this.activity.exitConfirmDialog.dismiss();
                LogUtil.log("房间删除3");
                LantaRenController.getInstance().delete();
                this.activity.finish();
                EventPoster.post(new RoomPresenter());
                return;
            default:
                // Both branches dismiss the confirm dialog before the activity is finished, so the
                // dialog does not outlive its window.
                this.activity.exitConfirmDialog.dismiss();
                // exitRoom runs before exitRoomWithCallback, so leaving the room does not wait for
                // that callback's result.
                LantaRenController.getInstance().exitRoom(0, null);
                this.activity.exitRoomWithCallback(new AudienceActionHandler(this.activity, 17));
                return;
        }
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors and completion do nothing, so the activity stays open when the exit request fails.
     * Only onNext finishes it.
     */
    @Override
    public final void onError(int n, String string2) {
    }

    /**
     * Ids 0, 16 and 17 finish whatever the result. Other ids, such as 20 from
     * AudienceClickListener, unbox the result as a Boolean and finish only on true. A null result
     * throws on unboxing, and a non-Boolean result throws ClassCastException.
     */
    @Override
    public final void onNext(Object result) {
        switch (this.actionId) {
            case 0: {
                LantaRenController.getInstance().delete();
                this.activity.finish();
                return;
            }
            case 16: {
                LantaRenController.getInstance().delete();
                this.activity.finish();
                return;
            }
            case 17: {
                LantaRenController.getInstance().delete();
                this.activity.finish();
                return;
            }
            default: {
                if ((Boolean) result) {
                    LantaRenController.getInstance().delete();
                    this.activity.finish();
                }
                return;
            }
        }
    }

}
