/*
 * Runs the owner's screen of a nine-seat voice room on top of VoiceAnchorActivity. initData either
 * resumes the room already recorded in UserInfoEntity, replaying cached messages, or asks the
 * LantaRenController singleton to create it. onMicStateChanged(0) enters seat 0, creates the
 * VoiceRoomManager room and stores the room's identity in UserInfoEntity. RoomPresenter results
 * come back through the ListView callbacks, which mostly refresh binding views or open and update
 * dialogs held in inherited fields. Click and dialog actions go to LantaRenEventHandler objects
 * that are told apart only by an integer code, and onDestroy and the error paths clear the shared
 * controller.
 */
package com.mitezo.ui.activity.room;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.base.AppSingleton;
import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.AccompanyBean;
import com.mitezo.mvp.model.ListSettingBean;
import com.mitezo.mvp.model.QueueEntity;
import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.mvp.model.RoomApplyStatusBean;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.mvp.model.RoomNoticeBean;
import com.mitezo.mvp.model.UploadBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.AllTypeGiftBean;
import com.mitezo.mvp.model.room.BaseMessageBean;
import com.mitezo.mvp.model.room.MessageBaseBean;
import com.mitezo.mvp.model.room.RoomAdminBean;
import com.mitezo.mvp.model.room.RoomGiftBean;
import com.mitezo.mvp.model.room.RoomQueryUserBean;
import com.mitezo.mvp.model.room.RoomRankingListBean;
import com.mitezo.mvp.model.room.RoomUserBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.mvp.present.MainPresenter;
import com.mitezo.mvp.present.RoomPresenter;
import com.mitezo.ui.activity.ChatActivity;
import com.mitezo.ui.activity.SystemNotificationActivity;
import com.mitezo.ui.activity.WebActivity;
import com.mitezo.ui.dialog.BaseDialog.ResultListener;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.ui.dialog.RoomGiftRankDialog;
import com.mitezo.widget.room.SelectInvitationView;
import com.mitezo.widget.EditPopupDialog;

import app.room.gift.GiftBanner;
import app.dialog.VoiceCallDialog;
import app.room.dialog.MicQueueDialog;
import app.room.dialog.RewardDialog;
import app.room.dialog.RedPacketDialog;
import app.room.dialog.RoomManageDialog;
import app.room.dialog2.ApplyJoinRoomDialog;
import app.room.dialog2.RoomUserListDialog;
import app.popup3.BackgroundPopup;
import app.popup3.RoomBackgroundPopup;
import support.Base64Util;
import support.ImageLoader2;
import app.chat.support.LogUtil;
import app.chat.support.LoginChecker;
import app.chat.support.MediaUploadHelper;
import app.chat.support.ResultCallback;
import picker.ImagePicker;
import config.AppConfig;
import di.ActivityComponent;
import app.event.EventMarker;
import app.event.EventPoster;
import app.event.LogoutEvent;
import event.RoomStateEvent;
import org.greenrobot.eventbus.Subscribe;
import app.chat.support.RoomCallback;
import app.lantaren.LantaRenController;

import contract.ListView;
import contract.RoomActivityView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Owner side of the voice room. initData marks the controller as anchor, and RoomPresenter
 * reports back through the ListView callbacks because injectDependencies makes this activity its
 * view.
 */
@EventMarker
public class VoiceActivity extends VoiceAnchorActivity implements ListView, SelectInvitationView.InvitationListener {

    /**
     * Builds the launch intent for this screen. Quality is always 2 and request is always true,
     * whatever the caller wants. The owner argument goes into room_user_id and username into
     * room_user_name. NEW_TASK lets a non-activity context start it, and CLEAR_TOP removes any
     * activities stacked above an existing instance of this screen.
     */
    public static void startLantaRen(Context context, String roomName, String owner, String username, String url, int roomId, String key, String bossUserId) {
        Intent starter = new Intent(context, VoiceActivity.class);
        starter.putExtra("room_id", roomId);
        starter.putExtra("room_name", roomName);
        starter.putExtra("room_user_name", username);
        starter.putExtra("room_key", key);
        starter.putExtra("room_url", url);
        starter.putExtra("room_quality",  2);
        starter.putExtra("room_user_id", owner);
        starter.putExtra("room_request",  true);
        starter.putExtra("boss_user_id", bossUserId);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(starter);
    }

    public static final int defaultType = 0;

    @Inject
    protected MainPresenter basePresenter;

    /**
     * Created in initView. initData dereferences it without a null check, so it relies on initView
     * having run first, while the member callbacks further down check it for null.
     */
    public SelectInvitationView invitationView;
    @Inject
    public RoomPresenter roomPresenter;
    public BaseMessageBean messageBean;
    public String pendingText;
    /**
     * Created lazily on the first onMessageReceived and reused for every later banner.
     */
    public GiftBanner messageHelper;

    @Override
    public final void initData() {
        super.initData();
        // Seeds the invitation list from members the controller already holds. setList(null)
        // empties the adapter first, so a second initData does not double the entries.
        ArrayList memberList = LantaRenController.getInstance().memberList;
        if (memberList != null) {
            BaseQuickAdapter adapter = invitationView.adapter;
            if (adapter != null) {
                adapter.setList(null);
                invitationView.adapter.addData(memberList);
            }
        }
        // Room parameters for a fresh creation, with the seat count fixed at nine. Only the else
        // branch passes them on; the resume branch ignores them.
        TRTCVoiceRoomDef.RoomParam param1 = new TRTCVoiceRoomDef.RoomParam();
        param1.roomName = roomName;
        param1.needRequest = roomRequest;
        param1.seatCount = 9;
        param1.coverUrl = roomUrl;
        LantaRenController controller = LantaRenController.getInstance();
        // 20 is only a default. A room state already set on the shared controller is kept.
        if (controller.roomState == 0) {
            controller.roomState = 20;
        }
        controller = LantaRenController.getInstance();
        // Read before the branch and handed to createRoom as the current in-room flag.
        boolean isRoom = UserInfoEntity.getInstance().isRoom();
        // Set before either branch so that onRoomOwnerLoaded and onRoomReady treat this user as
        // the owner.
        controller.isAnchor = true;
        // The resume branch runs only for a nonzero roomId equal to the id UserInfoEntity stored.
        // For example, roomId 0 always creates, and roomId 12 with a stored 12 resumes.
        if (roomId != 0 && roomId == UserInfoEntity.getInstance().getRoomId()) {
            // Already in this room: restore the view and replay the cached messages
            RoomActivityView roomView = controller.context;
            if (roomView != null) {
                // Type 1 only redraws the title, the stored cover and the room id, without
                // entering a seat again, as onMicStateChanged shows.
                roomView.onMicStateChanged(1);
            }
            controller.lantaRen.setRoomList();
            if (controller.context != null) {
                // Cached messages are replayed into controller.context, not into this activity.
                // That view must be a VoiceAnchorActivity, or the cast throws ClassCastException.
                for (MessageBaseBean bean : (ArrayList<MessageBaseBean>) controller.recentMessages) {
                    ((VoiceAnchorActivity) controller.context).postChatMessage(bean);
                }
            }
        } else {
            // Creation path; its result goes to RoomActionCallback with code 1, not back into this
            // method.
            controller.lantaRen.createRoom(roomId, param1, roomKey, isRoom, new app.lantaren.RoomActionCallback(controller, 1));
        }
        // Members and the hour ranking are loaded on both branches. The room query runs only while
        // UserInfoEntity reports being in a room.
        roomPresenter.loadRoomMembers(roomId);
        roomPresenter.loadRoomRanking(roomId);
        if (UserInfoEntity.getInstance().isRoom()) {
            // The room id is passed as its decimal string, and handler code 0 receives the result.
            roomPresenter.loadRoomWithCallback(new LantaRenEventHandler(this, 0), roomId + "");
        }
    }

    @Override
    public final void initView() {
        super.initView();
        // Owner-only chrome: the anchor badge is hidden and the mic toggle is shown in the
        // activated and selected state. The repeated calls below set the same values again and
        // leave that state unchanged.
        binding.ivAnchorBadge.setVisibility(View.GONE);
        binding.btnToggleMic.setVisibility(View.VISIBLE);
        binding.btnToggleMic.setActivated(true);
        binding.ivAnchorBadge.setVisibility(View.GONE);
        binding.btnToggleMic.setActivated(true);
        binding.btnToggleMic.setSelected(true);
        binding.btnToggleMic.setSelected(true);
        binding.ivAnchorBadge.setSelected(true);
        binding.tvTopInfo.setVisibility(View.GONE);

        invitationView = new SelectInvitationView(this);
        // Registers this activity as the invitation view's InvitationListener.
        invitationView.listener = this;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final void initListeners() {
        super.initListeners();
        // Each click source gets its own LantaRenEventHandler, and the integer code picks the
        // action. Codes 2 to 9 are used here; the dialogs and presenter callbacks further down use
        // 0, 1 and 10 to 20.
        throttleClicksDefault(binding.headAvatar).subscribe(new LantaRenEventHandler(this, 2));
        throttleClicksDefault(binding.tvAnchorHeat).subscribe(new LantaRenEventHandler(this, 3));
        userAdapter.setOnItemChildClickListener(new LantaRenEventHandler(this, 4));
        chatAdapter.setOnItemChildClickListener(new LantaRenEventHandler(this, 5));
        throttleClicksDefault(binding.ivGiftIcon).subscribe(new LantaRenEventHandler(this, 6));
        throttleClicksDefault(binding.btnClose).subscribe(new LantaRenEventHandler(this, 7));
        throttleClicksDefault(binding.ivBottomMenu).subscribe(new LantaRenEventHandler(this, 8));
        throttleClicksDefault(binding.ivTopDecor).subscribe(new LantaRenEventHandler(this, 9));
    }

    @Override
    public final void injectDependencies() {
        ActivityComponent component = (ActivityComponent) getActivityComponent();
        // roomPresenter is taken from the component by hand rather than through its @Inject field,
        // and wired to this view. The inherited presenter field points at the same object, so
        // base-class presenter calls reach RoomPresenter.
        roomPresenter = component.housePresenter();
        // The main presenter is handed to RoomActivityInjector rather than assigned here.
        RoomActivityInjector.injectVoicePresenter(this, component.mainPresenter());
        roomPresenter.view = this;
        presenter = roomPresenter;
    }

    @Override
    public final void onRoomExit() {
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Runs on every destroy of this screen, so the shared LantaRenController is cleared each time
     * the activity goes away.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        LantaRenController.getInstance().delete();
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        // Every error is logged and toasted. Only codes 104 and 80001 tear the room down: the
        // controller is cleared, the room is destroyed through it with handler code 1, and cancel
        // is called on UserInfoEntity. Other codes leave the room running.
        LogUtil.error("错误码" + errorCode + "错误消息" + errorMessage);
        ToastUtils.showShort("创建错误！" + errorMessage);
        if (errorCode == 104 || errorCode == 80001) {
            LantaRenController.getInstance().delete();
            LantaRenController.getInstance().destroyRoom2(0, new LantaRenEventHandler(this, 1));
            UserInfoEntity.getInstance().cancel();
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        // Unlike onError, every failure tears the room down, with handler code 15 receiving the
        // destroy result and no toast shown.
        LogUtil.error("错误码" + errorCode + "," + "错误信息" + errorMessage);
        LantaRenController.getInstance().delete();
        LantaRenController.getInstance().destroyRoom2(0, new LantaRenEventHandler(this, 15));
        UserInfoEntity.getInstance().cancel();
    }

    @Subscribe
    public void roomDestroy(LogoutEvent event) {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Member seats are reloaded each time the screen returns to the foreground.
        loadMemberSeats();
    }

    public final void loadMemberSeats() {
        roomPresenter.loadRoomMembers(roomId);
    }

    public final void onRoomLoaded() {
    }

    public final void showRewardList(List<RewardListBean> rewards) {
        // A null or empty list hides the reward view. Otherwise the first entry is shown together
        // with the total count; for example, three rewards show the first one and the count 3.
        if (rewards == null || rewards.size() <= 0) {
            binding.rewardView.setVisibility(View.GONE);
            return;
        }
        binding.rewardView.setListBean(rewards.get(0));
        binding.rewardView.setData(rewards.size());
        binding.rewardView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAllTypeGifts(AllTypeGiftBean messageBean) {
        // The gift payload is handed to the main thread through runOnUiThread with this activity
        // and code 9.
        runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(9, this, messageBean));
    }

    @Override
    public final void showRedPacketList(List<RewardListBean> list) {
        // A null or empty list means nothing is left to grab, so a toast is shown and the reward
        // view is hidden.
        if (list == null || list.size() == 0) {
            ToastUtils.showShort("红包已经被抢光了哦！请下次手速快一点哦");
            binding.rewardView.setVisibility(View.GONE);
        } else {
            for (RewardListBean rewardListBean : list) {
                // Turns the absolute grab start and end timestamps into milliseconds remaining
                // from now. For example, a start 5000 ms ahead gives time 5000, and a negative
                // value means that moment has already passed.
                rewardListBean.time = rewardListBean.startGrabDateTime - System.currentTimeMillis();
                rewardListBean.endTime = rewardListBean.endGrabDateTime - System.currentTimeMillis();
            }
            // Without uiHandler no dialog is shown at all. An existing dialog is reused with the
            // new list rather than rebuilt, and its listener is replaced on each call.
            if (uiHandler != null) {
                if (rewardDialog == null)
                    rewardDialog = new RewardDialog(this, list, uiHandler);
                else
                    rewardDialog.setRewards(list, uiHandler);
                rewardDialog.listener = new ResultListener() {
                    @Override
                    public void onResult(String actionType, Object data, Boolean isDone) {

                    }

                    @Override
                    public void onSubmit(Object data, String tag) {
                        // Tag reward grabs the red packet whose id is data, and tag focus passes
                        // data to the follow query. Both close the dialog; any other tag is
                        // ignored.
                        switch (tag) {
                            case "reward":
                                roomPresenter.grabRedPacket(roomId, "" + data);
                                rewardDialog.dismiss();
                                break;
                            case "focus":
                                roomPresenter.queryAndUpdateFollow("" + data);
                                rewardDialog.dismiss();
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                };
                rewardDialog.show();
            }

        }
    }

    @Override
    public final void changeSeatMode(int state, String errorMsg) {
    }

    @Override
    public final void onRoomOwnerLoaded(LantaRenSeatEntity entity) {
        // Fills the owner header from the loaded entity and mirrors its mute flag. The entity is
        // kept in seatEntity, which updateSeatSums reads later.
        String iconUrl = entity.userAvatar;
        loadImageOnUi(binding.headAvatar, iconUrl);
        binding.tvAnchorName.setText(entity.userName);
        com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), entity.sum, "", binding.tvAnchorHeat);
        binding.ivMute.setVisibility(entity.isUserMute ? View.VISIBLE : View.GONE);
        this.ownerUserId = entity.userId;
        // Only the anchor's own mic follows the server flag: a muted owner gets the mic turned
        // off.
        if (LantaRenController.getInstance().isAnchor) {
            setMicState(!entity.isUserMute);
        }
        this.seatEntity = entity;
        Message message = new Message();
        // getData creates and attaches the bundle, so writing into it is enough.
        // LantaRenSeatEntity must be Serializable for putSerializable.
        Bundle data = message.getData();
        // what = 1 tells uiHandler this is the owner-loaded message, and the entity travels under
        // the key roomEntity.
        message.what = 1;
        data.putSerializable("roomEntity", entity);
        uiHandler.sendMessage(message);
    }

    @Override
    public final void onUnsilenceUser(final Boolean isSuccess, String userId) {
        // The user card closes on either result. The mic menu drops the user from its list 2 only
        // on success.
        if (userCardDialog != null)
            userCardDialog.dismiss();
        if (micMenuDialog != null && isSuccess) {
            micMenuDialog.removeItem(2, userId);
        }
    }

    @Override
    public final void refresh(int userId) {
        // Shows a success toast only; userId is not used.
        ToastUtil.toastShortMessage("操作成功");
    }

    @Override
    public final void onRoomDetail(ApiResult<RoomQueryUserBean> data) {
        // Any missing level of the nested result counts as zero users.
        if (data == null || data.data == null || data.data.data == null){
            setUserCount(0);
        }else {
            setUserCount(data.data.data.size());
        }
    }

    @Override
    public final void onApplyStatus(RoomApplyStatusBean status) {
        // Only status -1 counts as failure and shows failMsg. A null status is reported as
        // success.
        if (status == null || status.status != -1) {
            ToastUtils.showShort("操作成功");

        } else {
            ToastUtils.showShort(status.failMsg);

        }
    }

    @Override
    public final void onFollowState(final Boolean isSuccess) {
    }

    @Override
    public final void onLimitChecked(ApiResult<Boolean> result) {

    }

    @Override
    public final void showUserCard(RoomUserBean bean) {
        super.showUserCard(bean);
    }

    @Override
    public final void onEnterRoom(final RoomUserBean user) {
        // Invites the arriving user to the first seat that is both empty (null or empty userId)
        // and not closed, then stops. If every seat is taken or closed, nothing is sent. The index
        // passed here is zero-based, while kickSeat in onSilenceUser receives i + 1.
        if (user != null)
            for (int i = 0; i < seatList.size(); i++) {
                if ((seatList.get(i).userId == null || seatList.get(i).userId.equals(""))
                        && !seatList.get(i).isClose) {
                    LantaRenController.getInstance().sendPickSeatInvitation(i, user.userId);
                    return;
                }
            }
    }

    @Override
    public final void onRoomUser(RoomQueryUserBean users) {
        // The dialog is reused across calls. It is shown only while the activity is not finishing,
        // but the user count is updated either way.
        if (userListDialog == null) {
            userListDialog = new RoomUserListDialog(this);
        }
        if (!isFinishing()) {
            userListDialog.show();
            userListDialog.setUsers(users);
            userListDialog.listener9 = new LantaRenEventHandler(this, 14);
        }
        // When users is non-null its data list must be non-null too, because the size is read
        // without a check.
        if (users != null && users.data.size() > 0) {
            setUserCount(users.data.size());
        } else {
            setUserCount(0);
        }
    }

    @Override
    public final void refreshUserList() {
        super.refreshUserList();
        // After the base refresh, member seats are reloaded from the presenter.
        roomPresenter.loadRoomMembers(roomId);
    }

    @Override
    public final void onRoomUserDetail(RoomQueryUserBean result) {
        // One rank dialog is reused, but its listener is replaced on each call, so only the latest
        // one is live. Submit closes it and asks the presenter to load all gift types.
        if (giftRankDialog == null) {
            giftRankDialog = new RoomGiftRankDialog(this);
        }
        giftRankDialog.listener = new ResultListener() {
            @Override
            public void onResult(String actionType, Object data, Boolean isDone) {

            }

            @Override
            public void onSubmit(Object data, String tag) {
                giftRankDialog.dismiss();
                roomPresenter.loadAllTypeGifts();
            }

            @Override
            public void onCancel() {

            }
        };
        if (!isFinishing()) {
            giftRankDialog.show();
            giftRankDialog.bindRankData(result);
            // Handler code 16 receives the rank dialog's second listener events.
            giftRankDialog.listener2 = new LantaRenEventHandler(this, 16);
        }
    }

    @Override
    public final void onSeatCountChanged(int status) {
        // Status 1 adds one to the shown user count and 2 removes one; other values change
        // nothing.
        switch (status) {
            case 1:
                increaseUserCount();
                break;
            case 2:
                decreaseUserCount();
                break;
        }
    }

    public final void onSuccess() {
    }

    @Override
    public final void onRoomBackground(RoomBackgroundBean background) {
        // roomBackgroundPopup is built in onSeatsReady, which must have run first. The list is
        // rebuilt from scratch with a leading placeholder (status 3, empty image) and then the
        // server background if present, so it holds one or two items. The selection is reset
        // before filling.
        roomBackgroundPopup.showAt(binding.ivBackground, 4, 0);
        roomBackgroundPopup.selectedBackground = null;
        ArrayList backgroundBeans = roomBackgroundPopup.items;
        backgroundBeans.clear();
        RoomBackgroundBean instance = new RoomBackgroundBean();
        instance.status = 3;
        instance.backImgUrl = "";
        backgroundBeans.add(instance);
        if (background != null)
            backgroundBeans.add(background);
        roomBackgroundPopup.adapter.setList(backgroundBeans);

    }

    @Override
    public final void onSeatsReady() {
        // Builds both background popups and stores them in the inherited fields that
        // onRoomBackground and handlers 10 and 11 use later. Each call replaces the previous
        // popups.
        RoomBackgroundPopup backgroundDialog = new RoomBackgroundPopup(this);
        backgroundDialog.backgroundCallback = new ResultCallback<Object>() {
            @Override
            public void onStatus(int status, Serializable label) {
                switch (status) {
                    case 1:
                        // Status 1 with an empty label opens the image picker for a custom
                        // background, and its confirmation goes through ConfirmHost. Any other
                        // label is loaded directly as the background URL, with the default
                        // background as placeholder.
                        if (label.equals(""))
                            ImagePicker.pick(VoiceActivity.this, 1, new BackgroundPickCallback(new VoiceAnchorActivity.ConfirmHost(VoiceActivity.this)));
                        else {
                            final String url = label.toString();
                            ImageLoader2.loadUrlWithPlaceholder(VoiceActivity.this, binding.ivBackground, url, R.drawable.default_background);
                        }
                        break;
                    // Status 2 opens a voice call dialog and then falls into default, which does
                    // nothing more.
                    case 2:
                        VoiceCallDialog voiceCallDialog = new VoiceCallDialog(VoiceActivity.this);
                        voiceCallDialog.show();
                    default:
                        break;
                }
            }

            @Override
            public void onMessage(String msg) {
                // Text from the popup goes straight to the presenter as a room action.
                roomPresenter.submitRoomAction(msg);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }

            @Override
            public void onNext(Object data) {
            }

            @Override
            public void onComplete() {
            }
        };
        backgroundDialog.clickListener = new LantaRenEventHandler(this, 10);
        backgroundDialog.build();
        roomBackgroundPopup = backgroundDialog;
        BackgroundPopup backgroundPopup = new BackgroundPopup();
        backgroundPopup.init(this, R.layout.dialog_background);
        backgroundPopup.listener = new LantaRenEventHandler(this, 11);
        backgroundPopup.dismissOnTouch = true;
        backgroundPopup.build();
        popupHelper = backgroundPopup;

    }

    @Override
    public final void onRemovedFromBlacklist(String event) {
        // Removes the user from the mic menu's list 3 when that menu exists.
        if (micMenuDialog != null) {
            micMenuDialog.removeItem(3, event);
        }
    }

    @Override
    public final void onSeatEntityLoaded(final LantaRenSeatEntity entity) {
    }

    @Override
    public final void openRewardPage(String url, boolean custom) {
        // The url argument is sent as extra id and custom as extra type.
        Intent intent = new Intent(this, RewardActivity.class);
        intent.putExtra("id", url);
        intent.putExtra("type", custom);
        startActivity(intent);
    }

    @Override
    public final void onRoomApplyStatus(final RoomApplyStatusBean status) {
        ApplyJoinRoomDialog dialog = new ApplyJoinRoomDialog(this);
        dialog.updateStatus(status);
        dialog.listener = new ResultListener() {
            @Override
            public void onSubmit(Object data, String tag) {
                RoomApplyStatusBean result = (RoomApplyStatusBean) data;
                // Submit maps the status. -2, -1 and 2 query the application again by applyId,
                // using the room id stored in UserInfoEntity rather than this screen's roomId. 0
                // and 1 open a chat of type 1 with the main user. 3 opens system notifications
                // with chat id 2. Other values do nothing.
                switch (result.status) {
                    case -2:
                    case -1:
                        roomPresenter.queryApplyStatus(UserInfoEntity.getInstance().getRoomId(), result.applyId);
                        break;
                    case 0:
                    case 1:
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setType(1);
                        chatInfo.setId(result.mainUserId);
                        ChatActivity.start2(VoiceActivity.this, chatInfo);
                        break;
                    case 2:
                        roomPresenter.queryApplyStatus(UserInfoEntity.getInstance().getRoomId(), result.applyId);
                        break;
                    case 3:
                        ChatInfo chatInfo2 = new ChatInfo();
                        chatInfo2.setId("2");
                        chatInfo2.setType(1);
                        SystemNotificationActivity.start(VoiceActivity.this, chatInfo2, true);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(String actionType, Object status, Boolean isSuccess) {

            }
        };
        dialog.show();
    }

    @Override
    public final void onAccompanyInfo(AccompanyBean accompanyBean, String userId) {
        // The hidden-list toast blocks only when the list belongs to someone else; the owner
        // always gets through.
        if (!accompanyBean.isOwnerSelf) {
            if (accompanyBean.isGurandingHidden) {
                ToastUtils.showShort("对方设置了守护榜仅自己可见");
                return;
            }
        }
        String url = "";
        // The token string keeps its token= prefix and is Base64-encoded as a whole. The user id
        // is encoded separately, and both are appended as query parameters data and uid.
        String token = "token=" + AppConfig.getInstance().getToken();
        String base64Token = Base64Util.encode(token);
        String userIds = "" + userId;
        String base64Userid = Base64Util.encode(userIds);
        // Debug builds open the test host, and all others open the production host.
        if (AppSingleton.getInstance().isDebug) {
            url = " https://mtest.voiceapp.example/#/pages/activity/guardian/guardian";
        } else {
            url = " https://h.voiceapp.example/#/pages/activity/guardian/guardian";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        builder.append("?");
        builder.append("data=");
        builder.append(base64Token);
        builder.append("&");
        builder.append("uid=");
        builder.append(base64Userid);
        String targetUrl = builder.toString();
        WebActivity.start(this, targetUrl);
    }

    @Override
    public final void showMicQueue(QueueEntity germ) {
        // One dialog is reused, and each call refreshes its queue, role and listener.
        if (micQueueDialog == null)
            micQueueDialog = new MicQueueDialog(this);
        micQueueDialog.queue = germ.lineUpMicrophoneUsers;
        micQueueDialog.mode = UserInfoEntity.getInstance().getRole();
        micQueueDialog.listener = new ResultListener() {
            @Override
            public void onSubmit(Object data, String x) {
                switch (x) {
                    // consent accepts the user whose id is in data. speech with true queries room
                    // permission, and with false it queries the user's room switch.
                    case "consent":
                        roomPresenter.acceptMicApply(roomId, (String) data);
                        break;
                    case "speech":
                        if ((Boolean) data) {
                            roomPresenter.queryRoomPermission(roomId);
                        } else {
                            roomPresenter.queryUserRoomSwitch(roomId);
                        }
                        break;
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(String actionType, Object status, Boolean isSuccess) {

            }
        };
        micQueueDialog.show();
    }

    @Override
    public final void onRoomLock(Boolean isSuccess) {
        // Only a successful lock refreshes an open queue dialog.
        if (isSuccess) {
            if (micQueueDialog != null)
                micQueueDialog.refreshStatus();
        }
    }

    @Override
    public final void onUserRoomSwitch(Boolean isStudent) {
        // When true, the queue dialog drops this user's own entry.
        if (isStudent) {
            if (micQueueDialog != null)
                micQueueDialog.removeSelf();
        }
    }

    @Override
    public final void onSilenceUser(Boolean result, String id) {
        // On success the user card closes and the silenced user is kicked from every seat they
        // hold. kickSeat gets one-based numbers, so the seat at index 0 is kicked as 1.
        if (result) {
            if (userCardDialog != null)
                userCardDialog.dismiss();
            for (int i = 0; i < seatList.size(); i++) {
                if (seatList.get(i).userId != null
                        && seatList.get(i).userId.equals(id)) {
                    LantaRenController.getInstance().lantaRen.kickSeat(i + 1, null);
                }
            }
        }
    }

    @Override
    public final void onRewardItemLoaded() {
        if (giftDialog != null) {
            // Takes a fixed 200 off the balance held in userCount and shows it, but only while the
            // gift dialog exists. For example, 500 becomes 300.
            userCount = userCount - 200;
            giftDialog.updateCoinCount(userCount);
        }
    }

    @Override
    public final void onGiftCountChanged(Integer result) {
        // Null counts are ignored.
        if(giftDialog!=null&&result!=null)
        giftDialog.updateGiftCount(result);
    }

    public final void showLoading() {
        binding.ivGiftIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public final void refreshAdminList(List<RoomAdminBean> list) {
        // refreshAdminList, showAdminList and setList all feed the same mic menu list, and only
        // when the menu exists.
        if (micMenuDialog != null)
            micMenuDialog.updateList(list);
    }

    @Override
    public final void showAdminList(List<RoomAdminBean> historyAdmin) {
        if (micMenuDialog != null)
            micMenuDialog.updateList(historyAdmin);
    }

    @Override
    public final void setList(List historyAdmin) {
        if (micMenuDialog != null)
            micMenuDialog.updateList(historyAdmin);
    }

    @Override
    public final void onRoomPermission(final Boolean status) {
        // Only true, with a live bubble widget, switches it to mode 1 and returns. True without a
        // widget, or false, is only logged, and null does nothing.
        if (status != null) {
            if (status) {
                if (bubbleWidget != null) {
                    bubbleWidget.mode = 1;
                    bubbleWidget.refreshButtons();
                    return;
                }
            }
            LogUtil.error("报错了，显示的是" + status);
        }
    }

    @Override
    public final void onListSettings(ListSettingBean setting) {
        // The dialog is created once. Later calls refresh role and effect flag, and
        // closeMessageEnabled is recomputed before every show.
        if (roomManageDialog == null) {
            roomManageDialog = new RoomManageDialog(this, UserInfoEntity.getInstance().getRole(), giftEffectEnabled);
        } else {
            roomManageDialog.mode = UserInfoEntity.getInstance().getRole();
            roomManageDialog.effectOn = this.giftEffectEnabled;
        }
        roomManageDialog.closeMessageEnabled = isRoomHost();
        // setting must be non-null, because its list is read directly into the dialog's settings.
        roomManageDialog.settings = setting.list;
        roomManageDialog.listener = dialogListener;
        roomManageDialog.show();
    }

    @Override
    public final void onMoney(Integer amount) {
        // One red packet dialog is reused. The balance is shown as text, and handler code 12
        // receives its reward action.
        if (redPacketDialog == null)
            redPacketDialog = new RedPacketDialog(this);
        redPacketDialog.setBalance(amount + "");
        redPacketDialog.rewardListener = new LantaRenEventHandler(this, 12);
        redPacketDialog.show();
    }

    @Override
    public final void onRoomNotificationSet(final Boolean status) {
        // Success switches the bubble to mode 2 and records the content view's current height in
        // bubbleWidget.height. Null or false only toasts the failure.
        if (status != null && status) {
            ToastUtil.toastShortMessage("更新成功，正在审核中");
            if (bubbleWidget != null) {
                bubbleWidget.mode = 2;
                bubbleWidget.refreshButtons();
                if (bubbleWidget.contentView != null) {
                    LogUtil.debug("弹窗的高度" + bubbleWidget.contentView.getHeight());
                    bubbleWidget.height = bubbleWidget.contentView.getHeight();
                }
            }
        } else {
            ToastUtil.toastShortMessage("更新失败，请稍后重试");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onRoomRanking(RoomRankingListBean rankingList) {
        if (rankingList != null) {
            // Rank index 0 gets the fixed 100+ label. Any other index is passed to a_2.k with the
            // label prefix and suffix.
            if (rankingList.index == 0)
                binding.tvRightEntry.setText("小时排行榜100+");
            else {
                com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder("小时排行榜"), rankingList.index, "名", binding.tvRightEntry);
            }
        }
    }

    @Override
    public final void showMysteryDialog(int type, String msg) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
        }
        // One ConfirmDialog is reused. Type 2 labels the second button 关闭 and every other type 开启,
        // and the type is handed on to MessageSendCallback.
        LoginChecker.showConfirmDialog(confirmDialog, "温馨提示", msg, getString(R.string.sure), type == 2 ? "关闭" : "开启", new MessageSendCallback(this, type));
    }

    @Override
    public final void onMemberJoined(MemberEntity member) {
        if (invitationView == null) {
            return;
        } else if (member != null) {
            // Members are appended without any check for duplicates.
            invitationView.adapter.addData(member);
        }
    }

    @Override
    public final void onListLoaded(ArrayList members) {
        if (invitationView == null) {
            return;
        } else if (members != null) {
            BaseQuickAdapter adapter = invitationView.adapter;
            if (adapter != null) {
                adapter.setList(null);
                invitationView.adapter.addData(members);
            }
        }
    }

    @Override
    public final void onMemberUpdated(MemberEntity userId) {
        if (invitationView == null) {
            return;
        }
        // The matching entry is updated by the invitation view itself.
        invitationView.update(userId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void updateSeatSums(ArrayMap<String, Integer> memberData) {
        // Applies per-user sums keyed by user id, first to the owner's heat label and then to each
        // seat item whose user is in the map. Each changed item is redrawn on its own, and users
        // missing from the map keep their old sums. seatEntity must already be set by
        // onRoomOwnerLoaded, since its userId is read without a check.
        if (memberData.get(seatEntity.userId) != null) {
            seatEntity.sum = memberData.get(seatEntity.userId);
            com.shuyu.gsyvideoplayer.video.a_2.k(new StringBuilder(), seatEntity.sum, "", binding.tvAnchorHeat);
        }
        for (int i = 0; i < userAdapter.getData().size(); i++) {
            if (userAdapter.getData().get(i).userId != null) {
                if (memberData.get(userAdapter.getData().get(i).userId) != null) {
                    userAdapter.getItem(i).sum = memberData.get(userAdapter.getData().get(i).userId);
                    userAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public final void onRoomReady() {
        // Follows the anchor flag set in initData: setMainSp for the anchor, setSp otherwise.
        if (LantaRenController.getInstance().isAnchor) {
            UserInfoEntity.getInstance().setMainSp();
        } else {
            UserInfoEntity.getInstance().setSp();
        }
        // A stored background URL longer than one character is loaded. Otherwise one of the first
        // four default backgrounds is picked at random, so defaultBackgrounds needs at least four
        // entries.
        if (UserInfoEntity.getInstance().backImgUrl != null && UserInfoEntity.getInstance().backImgUrl.length() > 1) {
            String backgroundImage = UserInfoEntity.getInstance().backImgUrl;
            ImageLoader2.loadUrl(VoiceActivity.this, binding.ivBackground, backgroundImage);
        } else {
            ImageLoader2.loadDrawableImage(this, ContextCompat.getDrawable(this, LoginChecker.defaultBackgrounds[new Random().nextInt(4)]), binding.ivBackground);
        }
    }

    @Override
    public final void onSeatUpdated() {
        // Creates a fresh notice editor on every call. showNotice, onRoomPermission and
        // onRoomNotificationSet all work on the latest one.
        bubbleWidget = new EditPopupDialog(this);
        bubbleWidget.callback = new VoiceActivitySaveCallback(this);
        bubbleWidget.build();
    }

    @Override
    public final void showNotice(RoomNoticeBean entrysBean) {
        if (entrysBean != null) {
            if (bubbleWidget != null) {
                bubbleWidget.setContent(entrysBean.notification);
                // enableUpdate picks mode 0, and otherwise mode 2, the same mode a successful
                // notice update sets.
                bubbleWidget.mode = entrysBean.enableUpdate ? 0 : 2;
                bubbleWidget.refreshButtons();
                ImageView bubbleAnchor = binding.ivTopDecor;
                // Shown at the top decoration with position code 2 and a 5 dp offset.
                if (bubbleWidget != null)
                    bubbleWidget.showAt(bubbleAnchor,
                            2, SizeUtils.dp2px(5.0F));
            }
        }
    }

    @Override
    public final void onUnblockUser() {
        ToastUtil.toastShortMessage("操作成功");
    }

    @Override
    public final void onMessageReceived(BaseMessageBean complete) {
        if (messageHelper == null) {
            messageHelper = new GiftBanner();
        }
        // Each message goes through the shared banner, and ExitRoomCallback receives the message
        // and code 0.
        messageHelper.show(this, uiHandler, complete, binding.flContainer, new ExitRoomCallback(this, complete, 0));

    }

    @Override
    public final void onSetRoomAdmin(Boolean result, String userId) {
        // Removes the user from the mic menu's list 1 whatever the result was.
        if (micMenuDialog != null)
            micMenuDialog.removeItem(1, userId);
    }

    public final void onClosed() {
    }

    @Override
    public final void onGainAdmin() {
        // Gaining admin reloads the room's admin list.
        roomPresenter.loadRoomAdmins(roomId);
    }

    @Override
    public final void onMicStateChanged(int type) {
        // Type 1 only redraws the header from the stored cover. Type 0 does the full entry,
        // setting the header from the intent cover, the audio quality, seat 0, the
        // VoiceRoomManager room and the stored room identity. Other types do nothing.
        if (type == 1) {
            binding.tvRoomTitle.setText(roomName);
            String url = UserInfoEntity.getInstance().getCoverUrl();
            loadImageOnUi(binding.ivTopIcon, url);
            binding.tvSubInfo.setText(getString(R.string.room_id, roomId));
        } else if (type == 0) {
            binding.tvRoomTitle.setText(roomName);
            String url = roomUrl;
            loadImageOnUi(binding.ivTopIcon, url);
            binding.tvSubInfo.setText(getString(R.string.room_id, roomId));
            LantaRenController.getInstance().lantaRen.setAudioQuality(roomQuality);
            UserInfoEntity.getInstance().setRoom(true);
            LantaRenController controller = LantaRenController.getInstance();
            LantaRenEventHandler seatHandler = new LantaRenEventHandler(this, 13);
            // Enters seat 0; the result is routed with the controller to handler code 13.
            controller.lantaRen.enterSeat(0, new androidx.camera.camera2.interop.e(23, controller, seatHandler));
            // Creation errors come back through CreateRoomCallback into onError, apart from code
            // -1301.
            VoiceRoomManager.getInstance().createRoom(roomId, new CreateRoomCallback(this));
            UserInfoEntity.getInstance().setRoomId(roomId);
            UserInfoEntity.getInstance().setRoomName(roomName);
            UserInfoEntity.getInstance().setPrivateMapkey(roomKey);
            UserInfoEntity.getInstance().setCoverUrl(roomUrl);
            // The stored quality is fixed at 2, the same value startLantaRen puts in
            // room_quality.
            UserInfoEntity.getInstance().setAndioQuality(2);
            UserInfoEntity.getInstance().setNeedRequest(true);
            UserInfoEntity.getInstance().homeowner = true;
            UserInfoEntity.getInstance().setMainSp();
            // Posted only after every UserInfoEntity field is stored, so subscribers see the new
            // room.
            EventPoster.post(new RoomStateEvent());
        }

    }

    @Override
    public final void onUnsetRoomAdmin() {
        ToastUtils.showShort("取消管理员成功");
    }


    @Override
    public final void addList(List<UploadBean> data) {
        // The uploaded cover goes into the room-info dialog that picked it.
        if (getRoomMessageDialog() != null) {
            // Only the first uploaded file is used, and an empty list leaves the dialog alone. It
            // is kept as the dialog's uploadBean and drawn with corner radius 20.
            if (data.size() > 0) {
                UploadBean bean = getRoomMessageDialog().uploadBean = data.get(0);
                ImageLoader2.loadRounded(getRoomMessageDialog().getContext(), getRoomMessageDialog().binding.imageView, bean.url, R.drawable.default_background, 20);
            }
        }
    }

    @Override
    public final void onGiftSent(RoomGiftBean result) {
        // On success the deducted coins come off userCount, with -1 counting as nothing. For
        // example, 500 with deductCoin 30 leaves 470. Failure offers a recharge through handler
        // code 20, and a null result is ignored.
        if (result != null) {
            if (result.success) {
                userCount = userCount - (result.deductCoin == -1 ? 0 : result.deductCoin);
                if (giftDialog != null) {
                    giftDialog.updateCoinCount(userCount);
                }
            } else {
                showConfirmDialog("温馨提示", "币不足，是否充值？", "取消", "去充值", new LantaRenEventHandler(this, 20));
            }
        }
    }

    @Override
    public final void updateMessage() {
        // The room info being edited: its name (animUrl) and cover (giftUrl), as the dialog's
        // confirm leaves them. Sent when either part is non-null, so the other may still be null.
        String title = animUrl;
        if (title != null || giftUrl != null) {
            roomPresenter.updateRoomInfo(roomId, title, giftUrl);
        }
    }

    public final void pickRoomCover() {
        // The first selected image is uploaded as a file part. Cancel or an empty selection does
        // nothing.
        ImagePicker.pick(this, 1, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (result != null && result.size() > 0){
                    roomPresenter.uploadRoomCover(MediaUploadHelper.buildFilePart(result.get(0)));
                }
            }
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public final void onMemberRemoved(MemberEntity member) {
        if (invitationView == null) {
            return;
        } else if (member != null) {
            // Removes only the first entry whose userId equals member.userId as a string, then
            // stops. Each entry's userId must be non-null for the comparison.
            for (int i = 0; i < invitationView.adapter.getData().size(); i++) {
                if (invitationView.adapter.getItem(i).userId.equals(member.userId + "")) {
                    invitationView.adapter.remove(invitationView.adapter.getItem(i));
                    return;
                }
            }

        }
    }

}
