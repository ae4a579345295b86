/*
 * Runs the audience side of a voice room. It enters or re-joins a room through the
 * LantaRenController singleton, then reacts to presenter and controller callbacks by updating
 * binding views, user counts and room dialogs. Most dialogs it opens have listeners that call back
 * into roomPresenter, which injectDependencies binds to this activity. State is shared through the
 * controller (roomState, isAnchor, muteStates, recentMessages) and the UserInfoEntity singleton,
 * which keeps the current room id, key, quality and role. onDestroy detaches both presenters from
 * the activity.
 */
package com.mitezo.ui.activity.room;

import com.mitezo.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.tencent.liteav.trtcvoiceroom.ui.widget.CommonBottomDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.ConfirmDialogFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.mitezo.base.ApiResult;
import com.mitezo.base.AppSingleton;
import com.mitezo.mvp.model.AccompanyBean;
import com.mitezo.mvp.model.ListSettingBean;
import com.mitezo.mvp.model.QueueEntity;
import com.mitezo.mvp.model.RewardListBean;
import com.mitezo.mvp.model.RoomApplyStatusBean;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.mvp.model.RoomNoticeBean;
import com.mitezo.mvp.model.RoomSettingBean;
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
import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.ui.dialog.RoomGiftRankDialog;
import com.mitezo.widget.EditPopupDialog;

import org.greenrobot.eventbus.Subscribe;
import config.AppConfig;
import di.ActivityComponent;
import app.room.dialog2.ApplyJoinRoomDialog;
import app.room.dialog2.RoomUserListDialog;
import app.event.EventMarker;
import event.RoomDestroyEvent;
import app.room.gift.GiftBanner;
import app.popup3.BackgroundPopup;
import app.room.dialog.MicQueueDialog;
import app.room.dialog.RewardDialog;
import app.room.dialog.RedPacketDialog;
import app.room.dialog.RoomManageDialog;
import app.chat.support.AesUrlEncoder;
import support.ImageLoader2;
import app.chat.support.LoginChecker;
import app.chat.support.ResultCallback;
import contract.ListView;
import contract.RoomActivityView;
import app.lantaren.LantaRenController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;
import com.blankj.utilcode.util.SizeUtils;

/**
 * Builds on VoiceAnchorActivity, whose binding, adapters, dialog fields and uiHandler are used
 * throughout; ListView adds setList, addList and onListLoaded.
 */
@EventMarker
public class AudienceActivity extends VoiceAnchorActivity implements ListView {
  /**
   * Seat index passed to requestSeat or takeSeat once onLimitChecked finds the user is not
   * blocked.
   */
  public static final int ZERO_CODE = 0;
  /**
   * Built once and reused on every back press.
   */
  public ConfirmDialogFragment exitConfirmDialog;
  @Inject public RoomPresenter roomPresenter;
  @Inject protected MainPresenter mainPresenter;
  /**
   * Local copy of whether the room owner is followed. onFollowState sets it, refresh(1) flips it,
   * and it chooses the label shown in tvExtraInfo.
   */
  public boolean isCare;
  /**
   * Created on the first incoming message and released in onDestroy.
   */
  public GiftBanner giftBanner;
  public CommonBottomDialog bottomDialog;

  /**
   * Quality is always put as 2. NEW_TASK lets a non-activity context start this screen, and
   * CLEAR_TOP removes activities above an existing instance in the task.
   */
  public static void start(
      Context context, int roomId, String roomUserId, String key, String bossUserId) {
    Intent starter = new Intent(context, AudienceActivity.class);
    starter.putExtra("room_id", roomId);
    starter.putExtra("room_user_id", roomUserId);
    starter.putExtra("room_quality", 2);
    starter.putExtra("room_key", key);
    starter.putExtra("boss_user_id", bossUserId);
    starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(starter);
  }

  @Override
  public final void onUnreadOpg() {}

  @Override
  public final void playGiftAnimation(
      String url, File zipFile, androidx.camera.camera2.interop.e callback) {
    MainPresenter.downloadFile(url, zipFile, callback);
  }

  /**
   * The int argument is formatted into the invite text and passed to MicInviteCallback with
   * userName. A user whose userStatus is "2" gets a toast instead of the dialog.
   */
  @Override
  public final void changeSeatMode(int roomId, String userName) {
    if (UserInfoEntity.getInstance().userStatus != null
        && UserInfoEntity.getInstance().userStatus.equals("2")) {
      ToastUtils.showShort("神秘人暂时不能上麦哦！");
    } else
      showConfirmDialog(
          getString(
              com.tencent.liteav.trtcvoiceroom.R.string.trtcvoiceroom_msg_invite_you_to_chat,
              roomId),
          "",
          "再等等",
          "立即上麦",
          new MicInviteCallback(roomId, 0, this, userName));
  }

  /**
   * Besides filling the header, this keeps ownerUserId and seatEntity, which updateSeatSums and
   * onResume read later. The owner's mute flag drives the local mic state only when this user is
   * the anchor.
   */
  @Override
  public final void onRoomOwnerLoaded(LantaRenSeatEntity entity) {
    String userAvatar = entity.userAvatar;
    loadImageOnUi(binding.headAvatar, userAvatar);
    binding.tvAnchorName.setText(entity.userName);
    binding.tvAnchorHeat.setText(entity.sum + "");
    binding.ivMute.setVisibility(entity.isUserMute ? View.VISIBLE : View.GONE);
    ownerUserId = entity.userId;
    if (LantaRenController.getInstance().isAnchor)
      setMicState(!entity.isUserMute);
    this.seatEntity = entity;
    // Hands the entity to uiHandler as message 1, stored as a Serializable in the message's data
    // bundle under "roomEntity".
    Message message = new Message();
    Bundle bundle = message.getData();
    message.what = 1;
    bundle.putSerializable("roomEntity", entity);
    uiHandler.sendMessage(message);
  }

  @Override
  public final void onSeatsReady() {
    // A new popup is built on every call. Its clicks go to AudienceActionHandler code 14, and
    // touching outside closes it.
    popupHelper = new BackgroundPopup();
    popupHelper.init(this, R.layout.item_room_toast);
    popupHelper.listener = new AudienceActionHandler(this, 14);
    popupHelper.outsideCancelable = true;
    popupHelper.show();
  }

  @Override
  public final void onUnsetRoomAdmin() {
    ToastUtils.showShort("取消管理员成功");
  }

  @Override
  public final void onSeatEntityLoaded(LantaRenSeatEntity entity) {
    roomPresenter.queryUserFollowed(entity.userId);
  }

  @Override
  public final void onRoomApplyStatus(RoomApplyStatusBean bean) {
    ApplyJoinRoomDialog dialog = new ApplyJoinRoomDialog(this);
    dialog.updateStatus(bean);
    dialog.listener =
        new BaseDialog.ResultListener() {
          @Override
          public void onResult(String id, Object parent, Boolean isOk) {}

          @Override
          public void onSubmit(Object parent, String id) {
            // Status -2, -1 and 2 re-query the apply status for the saved room id. Status 0 and 1
            // open a one-to-one chat with mainUserId, and 3 opens the system notification screen
            // for id "2". Any other status does nothing.
            RoomApplyStatusBean s = (RoomApplyStatusBean) parent;
            switch (s.status) {
              case -2:
              case -1:
                roomPresenter.queryApplyStatus(UserInfoEntity.getInstance().getRoomId(), s.applyId);
                return;
              case 2:
                roomPresenter.queryApplyStatus(UserInfoEntity.getInstance().getRoomId(), s.applyId);
                return;
              case 0:
              case 1:
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(s.mainUserId);
                ChatActivity.start2(AudienceActivity.this, chatInfo);
                return;
              case 3:
                ChatInfo info = new ChatInfo();
                info.setId("2");
                info.setType(1);
                SystemNotificationActivity.start(AudienceActivity.this, info, true);
            }
          }

          @Override
          public void onCancel() {}
        };
    dialog.show();
  }

  /**
   * Reloads the member list; onResume also calls this on every resume.
   */
  @Override
  public final void onMemberLeft() {
    roomPresenter.loadRoomMembers(roomId);
  }

  @Override
  public final void onFollowState(Boolean focused) {
    // Stored in both UserInfoEntity and isCare, so later toggles in refresh start from the same
    // value.
    UserInfoEntity.getInstance().setFocus(focused);
    isCare = focused;
    if (focused) binding.tvExtraInfo.setText("取消");
    else binding.tvExtraInfo.setText("关注");
  }

  @Override
  public final void showUserCard(RoomUserBean userBean) {
    super.showUserCard(userBean);
  }

  @Override
  public final void onSetRoomAdmin(Boolean isOk, String userId) {
    // Whatever isOk is, the user is removed from list 1 of the open mic menu; only the toast
    // differs.
    if (micMenuDialog != null) {
      micMenuDialog.removeItem(1, userId);
    }
    if (isOk) {
      ToastUtils.showShort("取消成功");
    } else {
      ToastUtils.showShort("取消失败");
    }
  }

  @Override
  public final void onSeatUpdated() {
    // Replaces bubbleWidget with a new popup each time; showNotice fills whichever instance is
    // current.
    bubbleWidget = new EditPopupDialog(this);
    bubbleWidget.show();
  }

  @Override
  public final void showMysteryDialog(int mode, String msg) {
    // The ConfirmDialog is built once and reused. Mode 3 gives the confirm button a different
    // label from other modes, and SeatActionCallback receives the same mode.
    if (confirmDialog == null) confirmDialog = new ConfirmDialog(this);
    LoginChecker.showConfirmDialog(
        confirmDialog,
        "温馨提示",
        msg,
        this.getString(R.string.string_00d4),
        mode == 3 ? "关闭" : "开启",
        new SeatActionCallback(this, mode, 0));
  }

  @Override
  public final void onMessageReceived(BaseMessageBean bean) {
    // Each message is shown in flContainer with a MessageActionCallback bound to that bean.
    if (giftBanner == null) giftBanner = new GiftBanner();
    giftBanner.show(
        this, uiHandler, bean, binding.flContainer, new MessageActionCallback(this, bean, 0));
  }

  @Override
  public final void onRoomStateChanged() {
    roomPresenter.loadRoomAdmins(roomId);
  }

  @Override
  public final void onRoomLock(Boolean dirty) {}

  @Override
  public final void onLimitChecked(ApiResult<Boolean> result) {
    // A null or false result counts as blocked. Otherwise seat ZERO_CODE is requested while
    // roomState is 20, or taken directly in any other state.
    if (result.data == null || !result.data) {
      ToastUtils.showShort("该用户已被拉黑上1号麦，联系客服解除哦~");
    } else {
      if (LantaRenController.getInstance().roomState == 20) {
        LantaRenController.getInstance().requestSeat(ZERO_CODE);
      } else {
        LantaRenController.getInstance().takeSeat(ZERO_CODE);
      }
    }
  }

  @Override
  public final void setList(List selectedList) {
    if (micMenuDialog != null) {
      micMenuDialog.updateList(selectedList);
    }
  }

  @Override
  @SuppressLint("SetTextI18n")
  public final void onRoomRanking(RoomRankingListBean bean) {
    if (bean == null) return;
    // Index 0 is shown as 100+; any other index is shown as its rank, so index 7 reads as rank 7.
    if (bean.index == 0) binding.tvRightEntry.setText("小时排行榜" + "100+");
    else {
      binding.tvRightEntry.setText("小时排行榜" + bean.index + "名");
    }
  }

  @Override
  public final void onRoomUser(RoomQueryUserBean bean) {
    // The dialog is created once and shown before its users are set. The count comes from the size
    // of bean.data, and a null bean gives 0.
    if (userListDialog == null) userListDialog = new RoomUserListDialog(this);
    userListDialog.show();
    userListDialog.setUsers(bean);
    userListDialog.listener9 = new AudienceActionHandler(this, 18);
    if (bean != null && bean.data.size() > 0) {
      setUserCount(bean.data.size());
    } else {
      setUserCount(0);
    }
  }

  @Override
  public final void onUnblockUser() {}

  @Override
  public final void onSeatCountChanged(int countOfChange) {
    // 1 adds one user and 2 removes one; any other value is ignored.
    switch (countOfChange) {
      case 1:
        increaseUserCount();
        break;
      case 2:
        decreaseUserCount();
        break;
      default:
        break;
    }
  }

  @Override
  public final void onKickedOut() {
    roomPresenter.gainAdmin("" + roomId);
  }

  @Override
  public final void showNotice(RoomNoticeBean bean) {
    if (bean == null) return;
    // Does nothing until onSeatUpdated has created bubbleWidget. The popup becomes a read-only
    // view with the counter, action button and container hidden.
    if (bubbleWidget != null) {
      bubbleWidget.countText.setVisibility(View.GONE);
      bubbleWidget.editText.setVisibility(View.VISIBLE);
      bubbleWidget.editText.setFocusable(false);
      bubbleWidget.editText.setFocusableInTouchMode(false);
      bubbleWidget.actionButton.setVisibility(View.GONE);
      bubbleWidget.container.setVisibility(View.GONE);
      // An empty or null notification shows placeholder text instead.
      bubbleWidget.setContent(
          TextUtils.isEmpty(bean.notification) ? "暂无公告" : bean.notification);
      ImageView anchor = binding.ivTopDecor;
      if (bubbleWidget != null) {
        // Anchored to ivTopDecor with a 5 dp offset converted to pixels.
        bubbleWidget.showAt(anchor, 2, SizeUtils.dp2px(5.0F));
      }
    }
  }

  @Override
  public final void refresh(int action) {
    // Only action 1 is handled: it flips isCare and relabels tvExtraInfo to match.
    if (action == 1) {
      isCare = !isCare;
      if (isCare) binding.tvExtraInfo.setText("取消");
      else binding.tvExtraInfo.setText("关注");
    }
  }

  /**
   * Queries the user's room switch for this room, then leaves through the controller. The caller's
   * callback receives the exit result wrapped in a RoomResultCallback.
   */
  public final void exitRoomWithCallback(ResultCallback<Boolean> callback) {
    roomPresenter.queryUserRoomSwitch(this.roomId);
    LantaRenController.getInstance().exitRoom(0, new RoomResultCallback(callback));
  }

  @Override
  public final void refreshUserList() {
    super.refreshUserList();
    // Adds a server reload of members after the base refresh.
    roomPresenter.loadRoomMembers(roomId);
  }

  public final void updateManagerButtons() {
    boolean isMute = false;
    // A null roomUserId, a null map or a missing entry all count as unmuted. For example, no entry
    // gives isMute false, so the toggle shows active.
    if (roomUserId != null && LantaRenController.getInstance().muteStates != null) {
      isMute = LantaRenController.getInstance().muteStates.get(roomUserId) != null
              ? (Boolean) LantaRenController.getInstance().muteStates.get(roomUserId)
              : false;
    }
    // roomState 20 shows the mic toggle and badge, with activated and selected both meaning
    // unmuted, and closes the audio effect panel. Any other state hides both views.
    if (LantaRenController.getInstance().roomState == 20) {
      binding.btnToggleMic.setVisibility(View.VISIBLE);
      binding.ivAnchorBadge.setVisibility(View.VISIBLE);
      binding.btnToggleMic.setActivated(!isMute);
      binding.btnToggleMic.setSelected(!isMute);
      audioEffectPanel.dismiss();
    } else {
      binding.ivAnchorBadge.setVisibility(View.GONE);
      binding.btnToggleMic.setVisibility(View.GONE);
    }
  }

  @Override
  public final void onRoomBackground(RoomBackgroundBean bean) {}

  @Override
  public final void addList(List<UploadBean> list) {}

  @Override
  public final void onRoomUserDetail(RoomQueryUserBean paBean) {
    // Built once. Submitting closes it and loads all gift types, and listener2 routes to
    // AudienceActionHandler code 19.
    if (giftRankDialog == null) giftRankDialog = new RoomGiftRankDialog(this);
    giftRankDialog.listener =
        new BaseDialog.ResultListener() {
          @Override
          public void onResult(String id, Object parent, Boolean isOk) {}

          @Override
          public void onSubmit(Object parent, String id) {
            giftRankDialog.dismiss();
            roomPresenter.loadAllTypeGifts();
          }

          @Override
          public void onCancel() {}
        };
    giftRankDialog.show();
    giftRankDialog.bindRankData(paBean);
    giftRankDialog.listener2 = new AudienceActionHandler(this, 19);
  }

  @Override
  public final void onAudienceChanged() {
    finish();
  }

  @Override
  public final void onGiftSent(RoomGiftBean bean) {
    if (bean == null) return;
    if (bean.success) {
      // deductCoin -1 is treated as no charge. A count of 500 with deductCoin 120 becomes 380;
      // with -1 it stays 500. A failed send instead offers a top-up confirm dialog.
      userCount -= bean.deductCoin == -1 ? 0 : bean.deductCoin;
      if (giftDialog != null) giftDialog.updateCoinCount(userCount);
    } else {
      showConfirmDialog(
          "温馨提示",
          "币不足，是否充值？",
          "取消",
          "去充值",
          new androidx.camera.camera2.interop.e(7, this, bean));
    }
  }

  /**
   * Tag 0 applies roomQuality and saves room id, key and quality to UserInfoEntity with homeowner
   * false. Tag 1 comes from the re-join path in initData and only refreshes the title, cover and
   * id from saved values. Every tag, including others, then reloads the room through a
   * SeatActionCallback carrying the tag, and reloads the ranking.
   */
  @Override
  public final void onMicStateChanged(int tag) {
    switch (tag) {
      case 0:
        ToastUtils.showShort(R.string.string_0522);
        LantaRenController.getInstance().lantaRen.setAudioQuality(roomQuality);
        updateManagerButtons();
        UserInfoEntity.getInstance().setRoomId(roomId);
        UserInfoEntity.getInstance().setPrivateMapkey(roomKey);
        UserInfoEntity.getInstance().setAndioQuality(roomQuality);
        UserInfoEntity.getInstance().homeowner = false;
        UserInfoEntity.getInstance().setSp();
        break;
      case 1:
        binding.tvRoomTitle.setText(UserInfoEntity.getInstance().getRoomName());
        String coverUrl = UserInfoEntity.getInstance().getCoverUrl();
        loadImageOnUi(binding.ivTopIcon, coverUrl);
        binding.tvSubInfo.setText(getString(R.string.string_0508, UserInfoEntity.getInstance().getRoomId()));
        updateManagerButtons();
        break;
    }
    roomPresenter.loadRoomWithCallback(new SeatActionCallback(this, tag, 1), roomId + "");
    roomPresenter.loadRoomRanking(roomId);
  }

  @Override
  public final void onMoney(Integer balance) {
    // Dialog is reused and shows the balance as text; reward actions go to AudienceActionHandler
    // code 15.
    if (redPacketDialog == null) redPacketDialog = new RedPacketDialog(this);
    redPacketDialog.setBalance("" + balance);
    redPacketDialog.rewardListener = new AudienceActionHandler(this, 15);
    redPacketDialog.show();
  }

  @Override
  public final void onRoomPublicSwitch() {}

  @Override
  public final void onEnterRoom(RoomUserBean bean) {
    if (bean == null) return;
    // Reports the new user on the first seat whose userId is null or empty. Seats are numbered
    // from 1, so an empty seat at index 2 is sent as seat 3. When every seat is taken, nothing is
    // sent.
    for (int i = 0; i < seatList.size(); i++) {
      if (seatList.get(i).userId == null
          || seatList.get(i).userId.equals("")) {
        LantaRenController.getInstance().sendMicrophoneStatus(i + 1, true, bean);
        break;
      }
    }
  }

  @Override
  public final void onListLoaded(ArrayList list) {}

  @Override
  public final void showAdminList(List<RoomAdminBean> selectedList) {
    if (micMenuDialog != null) {
      micMenuDialog.updateList(selectedList);
    }
  }

  @Override
  public final void onRoomClosed() {
    roomPresenter.queryUserRoomSwitch(roomId);
  }

  @Override
  public final void onRoomPermission(Boolean bool) {
    // The queue is joined only on a granted permission, and only if showMicQueue has already
    // created the dialog.
    if (bool) {
      if (micQueueDialog != null) micQueueDialog.joinQueue();
    }
  }

  @Override
  public final void onRoomReady() {
    // Anchor and audience state are saved through different UserInfoEntity methods.
    if (LantaRenController.getInstance().isAnchor)
      UserInfoEntity.getInstance().setMainSp();
    else UserInfoEntity.getInstance().setSp();

    // A background URL longer than one character is loaded. Otherwise one of the first four
    // backgroundRes drawables is picked at random, since nextInt(4) yields 0 to 3.
    if (UserInfoEntity.getInstance().backImgUrl != null
        && UserInfoEntity.getInstance().backImgUrl.length() > 1) {
      String url = UserInfoEntity.getInstance().backImgUrl;
      ImageLoader2.loadUrl(this, binding.ivBackground, url);
    } else {
      ImageLoader2.loadDrawableImage(
          this,
          ContextCompat.getDrawable(this, LoginChecker.backgroundRes[new Random().nextInt(4)]),
          binding.ivBackground);
    }
  }

  @Override
  public final void onFollowUpdated() {}

  @Override
  @SuppressLint("SetTextI18n")
  public final void updateSeatSums(ArrayMap seatSums) {
    // Map keys are user ids and values are Integer sums. The owner's heat label and each user row
    // with a matching entry are updated, and only those rows are redrawn.
    if (seatSums.get(seatEntity.userId) != null) {
      seatEntity.sum = (Integer) seatSums.get(seatEntity.userId);
      binding.tvAnchorHeat.setText(seatEntity.sum + "");
    }
    for (int j = 0; j < userAdapter.getData().size(); j++) {
      if (userAdapter.getData().get(j).userId != null
              && seatSums.get(userAdapter.getData().get(j).userId) != null) {
        userAdapter.getItem(j).sum =
            (Integer) seatSums.get(userAdapter.getData().get(j).userId);
        userAdapter.notifyItemChanged(j);
      }
    }
  }

  @Override
  public final void onMemberUpdated(MemberEntity member) {
    // Only an update about the current user triggers a room switch query.
    if (member.userId.equals(UserInfoEntity.getInstance().getUserId())) {
      roomPresenter.queryUserRoomSwitch(roomId);
    }
  }

  @Override
  public final void onAccompanyInfo(AccompanyBean bean, String id) {
    // A guard list its owner has hidden is refused to anyone else. Otherwise the token string and
    // the target id are each encrypted with AesUrlEncoder and passed as data and uid to a web
    // page, which has a different base address in debug builds.
    if (!bean.isOwnerSelf && bean.isGurandingHidden) {
      ToastUtils.showShort("对方设置了守护榜仅自己可见");
    } else {
      String data = "token=" + AppConfig.getInstance().getToken();
      String encrypt = AesUrlEncoder.encrypt(data);
      String uId = AesUrlEncoder.encrypt("" + id);
      StringBuilder url = new StringBuilder();
      url.append(
              AppSingleton.getInstance().isDebug
                  ? " https://mtest.example/#/pages/activity/guardian/guardian"
                  : " https://h.example/#/pages/activity/guardian/guardian")
          .append("?data=")
          .append(encrypt)
          .append("&uid=");
      WebActivity.start(this, url.append(uId).toString());
    }
  }

  @Override
  public final void onRewardItemLoaded() {
    // Deducts a fixed 200 from the local coin count before showing it, so 500 becomes 300.
    if (giftDialog != null) giftDialog.updateCoinCount(userCount -= 200);
  }

  @Override
  public final void onUserRoomSwitch(Boolean bool) {
    if (bool) {
      if (micQueueDialog != null) micQueueDialog.removeSelf();
    }
  }

  @Override
  public final void initData() {
    super.initData();
    LantaRenController controller = LantaRenController.getInstance();
    // A roomState of 0 becomes 21 before entering; any other state is kept.
    if (controller.roomState == 0) {
      controller.roomState = 21;
    }
    LantaRenController roomController = LantaRenController.getInstance();
    int enterRoomId = roomId;
    String enterKey = roomKey;
    // This screen always runs as audience, even for a user who was anchor before.
    roomController.isAnchor = false;
    // Only a nonzero id equal to the id saved in UserInfoEntity counts as the same room. Since 0
    // never matches, it always enters anew with roomKey through the controller's
    // RoomActionCallback.
    if (enterRoomId != 0 && enterRoomId == UserInfoEntity.getInstance().getRoomId()) {
      // Already in this room: refresh its info and replay the cached messages.
      RoomActivityView roomView = roomController.context;
      if (roomView != null) {
        roomView.onMicStateChanged(1);
      }
      roomController.lantaRen.setRoomList();
      if (roomController.context != null) {
        // Each cached message is posted, in list order, through the controller's view cast to
        // VoiceAnchorActivity.
        for (MessageBaseBean message : (ArrayList<MessageBaseBean>) roomController.recentMessages) {
          ((VoiceAnchorActivity) roomController.context).postChatMessage(message);
        }
      }
    } else {
      roomController.lantaRen.enterRoom(
          enterRoomId, enterKey, new app.lantaren.RoomActionCallback(roomController, 0));
    }
    // Runs on both paths, after the re-join or the enter request.
    roomPresenter.queryRoomDetail("" + roomId);
  }

  @Override
  public final void initView() {
    super.initView();
  }

  @Override
  public final void onRoomNotificationSet(Boolean isFocused) {}

  @Override
  public final void onRoomDetail(ApiResult<RoomQueryUserBean> result) {
    // A null at any level (result, data or the inner list) gives a count of 0.
    if (result != null && result.data != null && result.data.data != null) {
      setUserCount(result.data.data.size());
    } else {
      setUserCount(0);
    }
  }

  @Override
  public final void onApplyStatus(RoomApplyStatusBean bean) {
    // Status -1 shows the server's failMsg; any other status, or a null bean, shows a generic
    // success toast.
    if (bean != null && bean.status == -1) ToastUtils.showShort(bean.failMsg);
    else ToastUtils.showShort("操作成功");
  }

  @Override
  public final void refreshAdminList(List<RoomAdminBean> selectedList) {
    if (micMenuDialog != null) {
      micMenuDialog.updateList(selectedList);
    }
  }

  public final void onIdle() {}

  @Override
  public final void onGiftCountChanged(Integer count) {
    if (giftDialog != null && count != null) {
      giftDialog.updateGiftCount(count);
    }
  }

  @Override
  public final void onBackPressed() {
    if (exitConfirmDialog == null) exitConfirmDialog = new ConfirmDialogFragment();
    // A still-attached instance is dismissed first, since showing a DialogFragment that is already
    // added throws.
    if (exitConfirmDialog.isAdded()) exitConfirmDialog.dismiss();
    exitConfirmDialog.setMessage("是否退出房间");
    exitConfirmDialog.setLeftMessage("最小化");
    // The left button goes to AudienceActionHandler code 1 and the right button to code 2.
    exitConfirmDialog.setNegativeClickListener(new AudienceActionHandler(this, 1));
    exitConfirmDialog.setPositiveClickListener(new AudienceActionHandler(this, 2));
    exitConfirmDialog.show(getSupportFragmentManager(), "confirm_fragment");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // After the base teardown, clears the saved room index, detaches both presenters from this
    // view and drops the gift helpers.
    AppConfig.getInstance().setRoomIndex(null);
    roomPresenter.apiService = null;
    roomPresenter.view = null;
    roomPresenter.disposable = null;
    mainPresenter.view = null;
    giftAnimHelper = null;
    giftBanner = null;
  }

  @Override
  public final void onError(int errCode, String errMsg) {
    // Exits without a message through handler code 0, while onFail shows the code and message
    // first and uses code 16.
    exitRoomWithCallback(new AudienceActionHandler(this, 0));
  }

  @Override
  public final void onFail(int errCode, String errMsg) {
    ToastUtils.showShort(getString(R.string.string_0521, errCode, errMsg));
    exitRoomWithCallback(new AudienceActionHandler(this, 16));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Reads the seatEntity stored by onRoomOwnerLoaded to refresh the follow state, then reloads
    // members.
    String userId = seatEntity.userId;
    if (userId != null) roomPresenter.queryUserFollowed(userId);
    onMemberLeft();
  }

  public final void showRewardBadge(List<RewardListBean> bean) {
    // Shows the first reward and the total count, or hides the view for null or empty input.
    if (bean != null && bean.size() > 0) {
      binding.rewardView.setListBean(bean.get(0));
      binding.rewardView.setData(bean.size());
      binding.rewardView.setVisibility(View.VISIBLE);
    } else binding.rewardView.setVisibility(View.GONE);
  }

  @Override
  public final void onAllTypeGifts(AllTypeGiftBean bean) {
    runOnUiThread(new androidx.constraintlayout.motion.widget.a_2(8, this, bean));
  }

  @Override
  public final void showMicQueue(QueueEntity bean) {
    if (micQueueDialog == null) micQueueDialog = new MicQueueDialog(this);
    // The queue and role mode are refreshed on every call, even when the dialog is reused.
    micQueueDialog.queue = bean.lineUpMicrophoneUsers;
    micQueueDialog.mode = UserInfoEntity.getInstance().getRole();
    micQueueDialog.listener =
        new BaseDialog.ResultListener() {
          @Override
          public void onResult(String s, Object parent, Boolean isOk) {}

          @Override
          public void onSubmit(Object parent, String id) {
            // speech carries a Boolean: true queries seat permission and false queries the room
            // switch. consent carries the user id string to accept.
            switch (id) {
              case "speech":
                if ((Boolean) parent) {
                  roomPresenter.queryRoomPermission(roomId);
                } else {
                  roomPresenter.queryUserRoomSwitch(roomId);
                }
                break;
              case "consent":
                roomPresenter.acceptMicApply(roomId, (String) parent);
                break;
            }
          }

          @Override
          public void onCancel() {}
        };
    // Set to whether roomState is 20 at the moment the dialog is shown.
    micQueueDialog.closed = LantaRenController.getInstance().roomState == 20;
    micQueueDialog.show();
  }

  @Override
  public final void onListSettings(ListSettingBean bean) {
    List<RoomSettingBean> beanList = new ArrayList<>();
    for (int i = 0; i < bean.list.size(); i++) {
      // Keeps settings whose role is at most the user's role, so role 2 keeps entries with role 0,
      // 1 or 2.
      if (bean.list.get(i).role <= UserInfoEntity.getInstance().getRole())
        beanList.add(bean.list.get(i));
    }
    // A new dialog takes the role and effect flag in its constructor, and a reused one has them
    // updated, so both paths show current values.
    if (roomManageDialog == null)
      roomManageDialog =
          new RoomManageDialog(this, UserInfoEntity.getInstance().getRole(), giftEffectEnabled);
    else {
      roomManageDialog.mode = UserInfoEntity.getInstance().getRole();
      roomManageDialog.effectOn = giftEffectEnabled;
    }
    roomManageDialog.closeMessageEnabled = isRoomHost();
    roomManageDialog.settings = beanList;
    roomManageDialog.listener = dialogListener;
    roomManageDialog.show();
  }

  /**
   * EventBus delivers RoomDestroyEvent here, and the screen closes.
   */
  @Subscribe
  public void roomDestroy(RoomDestroyEvent event) {
    finish();
  }

  @Override
  public final synchronized void onRoomError(String userId, String seat) {
    // Ignored unless UserInfoEntity.isBan is set. seat must be decimal, because Integer.parseInt
    // throws on anything else. Seat 1 queries and saves user info with code 3; other seats go to
    // changeSeatMode with the seat number.
    if (UserInfoEntity.getInstance().isBan) {
      int parseInt = Integer.parseInt(seat);
      if (parseInt == 1) {
        roomPresenter.queryUserInfoAndSave(3, UserInfoEntity.getInstance().getUserId(), userId);
      } else {
        changeSeatMode(parseInt, userId);
      }
    }
  }

  @Override
  public final void onGainAdmin() {
    updateManagerButtons();
  }

  @Override
  public final void onRemovedFromBlacklist(String userId) {
    if (micMenuDialog != null) {
      // Removes the user from list 3 of the mic menu, while silence changes use list 2 and admin
      // changes list 1.
      micMenuDialog.removeItem(3, userId);
    }
  }

  @Override
  public final void onUnsilenceUser(Boolean isOk, String userId) {
    // The card's silence state toggles whatever isOk is, and the user is then dropped from list 2.
    if (userCardDialog != null) userCardDialog.toggleSilence();
    if (micMenuDialog != null) {
      micMenuDialog.removeItem(2, userId);
    }
  }

  @Override
  @SuppressLint("NonConstantResourceId")
  public final void initListeners() {
    // Most views are wired through throttleClicksDefault, each to its own handler code; btnClose
    // uses a plain click listener.
    super.initListeners();
    throttleClicksDefault(binding.tvExtraInfo).subscribe(new AudienceActionHandler(this, 3));
    throttleClicksDefault(binding.headAvatar).subscribe(new AudienceActionHandler(this, 7));
    throttleClicksDefault(binding.ivAnchorBadge)
        .subscribe(new androidx.constraintlayout.core.state.a_2(16));
    throttleClicksDefault(binding.tvAnchorHeat).subscribe(new AudienceActionHandler(this, 8));
    binding.btnClose.setOnClickListener(new AudienceClickListener(this, 0));
    throttleClicksDefault(binding.ivBottomMenu).subscribe(new AudienceActionHandler(this, 9));
    chatAdapter.setOnItemChildClickListener(new AudienceActionHandler(this, 10));
    throttleClicksDefault(binding.headAvatar).subscribe(new AudienceActionHandler(this, 11));
    userAdapter.setOnItemChildClickListener(new AudienceActionHandler(this, 12));
    throttleClicksDefault(binding.tvAnchorHeat).subscribe(new AudienceActionHandler(this, 13));
    throttleClicksDefault(binding.ivGiftIcon).subscribe(new AudienceActionHandler(this, 4));
    throttleClicksDefault(binding.tvExtraInfo).subscribe(new AudienceActionHandler(this, 5));
    throttleClicksDefault(binding.ivTopDecor).subscribe(new AudienceActionHandler(this, 6));
  }

  @Override
  public final void showRedPacketList(List<RewardListBean> rewards) {
    if (rewards != null && rewards.size() > 0) {
      for (RewardListBean bean : rewards) {
        // Both values are milliseconds relative to now, so a start one minute ago gives time
        // -60000.
        bean.time = bean.startGrabDateTime - System.currentTimeMillis();
        bean.endTime = bean.endGrabDateTime - System.currentTimeMillis();
      }
      // Nothing is shown while uiHandler is null. The dialog is created once and otherwise handed
      // the new list.
      if (uiHandler != null) {
        if (rewardDialog == null) {
          rewardDialog = new RewardDialog(this, rewards, uiHandler);
        } else rewardDialog.setRewards(rewards, uiHandler);
        rewardDialog.listener =
            new BaseDialog.ResultListener() {
              @Override
              public void onResult(String s, Object parent, Boolean isOk) {}

              @Override
              public void onSubmit(Object parent, String id) {
                // reward grabs the packet whose id is parent, and focus follows the user id in
                // parent; both then close the dialog.
                switch (id) {
                  case "reward":
                    roomPresenter.grabRedPacket(roomId, "" + parent);
                    rewardDialog.dismiss();
                    break;
                  case "focus":
                    roomPresenter.queryAndUpdateFollow("" + parent);
                    rewardDialog.dismiss();
                    break;
                }
              }

              @Override
              public void onCancel() {}
            };
        rewardDialog.show();
      }
    } else {
      // A null or empty list means no packets remain, so a toast is shown and the reward view
      // hidden.
      ToastUtils.showShort("红包已经被抢光了哦！请下次手速快一点哦");
      binding.rewardView.setVisibility(false);
    }
  }

  @Override
  public final void injectDependencies() {
    ActivityComponent component = (ActivityComponent) getActivityComponent();
    // The presenter is assigned directly and bound to this view. presenter shares the same
    // instance.
    roomPresenter = component.roomPresenter();
    // mainPresenter is set through RoomActivityInjector instead of plain assignment.
    RoomActivityInjector.injectAudiencePresenter(this, component.mainPresenter());
    roomPresenter.view = this;
    presenter = roomPresenter;
  }

  @Override
  public final void onRoomExit() {
    finish();
  }

  @Override
  public final void openRewardPage(String id, boolean type) {
    // Boxing to Boolean makes putExtra resolve to the Serializable overload.
    Boolean typeValue = type;
    Intent i = new Intent(this, RewardActivity.class);
    i.putExtra("id", id);
    i.putExtra("type", typeValue);
    startActivity(i);
  }

  @Override
  public final void onSilenceUser(Boolean isOk, String userId) {
    // Toasts only on success, but the card's silence toggle runs either way.
    if (isOk) ToastUtils.showShort("设置禁言成功");
    if (userCardDialog != null) userCardDialog.toggleSilence();

    for (int i = 0; i < userAdapter.getData().size(); i++) {
      if (userAdapter.getData().get(i).userId != null && userAdapter.getData().get(i).userId.equals(userId))
        break;
    }
  }
}
