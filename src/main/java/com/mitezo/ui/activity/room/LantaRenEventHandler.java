package com.mitezo.ui.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.mitezo.R;
import com.mitezo.mvp.model.RoomBackgroundBean;
import com.mitezo.mvp.model.RoomSettingBean;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.IconBean;
import com.mitezo.mvp.model.room.MessageBaseBean;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.dialog.MessageDialog2;
import com.mitezo.ui.dialog.RoomGiftRankDialog;
import com.mitezo.widget.room.SelectInvitationView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import action.ActionCallback;
import listener.ItemChildClickListener;
import app.popup3.BackgroundPopup;
import app.popup3.RoomBackgroundPopup;
import app.room.dialog.RewardDialog2;
import app.chat.support.LoginChecker;
import app.chat.support.MediaUploadHelper;
import app.chat.support.ResultCallback;
import app.room.dialog2.RoomUserListDialog;
import app.lantaren.LantaRenController;

/**
 * One class serves many listener roles. mode picks the branch, so it must match the interface the
 * instance is registered on. Unmatched modes fall into each method's own default branch.
 */
public final class LantaRenEventHandler implements ResultCallback, ActionCallback,
		ItemChildClickListener, BackgroundPopup.SelectionListener,
		RewardDialog2.RewardSelectListener, RoomUserListDialog.OnUserSelectListener,
		RoomGiftRankDialog.OnRankItemSelectListener {

	public final int mode;
	public final VoiceActivity activity;

	public LantaRenEventHandler(VoiceActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onNext(Object obj) {
		switch (mode) {
			case 0:
				// The list is appended to avatarList without clearing it.
				List<RoomQueryUserListBean> roomUserList = (List<RoomQueryUserListBean>) obj;
				for (final RoomQueryUserListBean user : roomUserList) {
					activity.avatarList.add(new IconBean(user.userId, user.userAvatar));
				}
				break;

			case 1:
				activity.finish();
				break;

			case 10:
				RoomBackgroundPopup popup = activity.backgroundPopup;
				RoomBackgroundBean selected = popup.selectedBackground;
				// With no selection the popup only closes. A selection without localMedia closes
				// and goes straight to onRoomReady with no confirmation.
				if (selected != null) {
					if (selected.localMedia == null) {
						popup.close();
						activity.onRoomReady();
						return;
					}
					// The dialog is created once and reused for later confirmations.
					if (activity.messageDialog == null) {
						activity.messageDialog = new MessageDialog2(activity);
					}
					LoginChecker.showConfirmDialog(activity.messageDialog, "温馨提示", "是否确认更换当前房间背景图片？",
							"取消", "确认", new LantaRenEventHandler(activity, 18));
				}
				// Mode 18 reads selectedBackground after this close. If it is null by then, mode
				// 18 shows a toast instead of uploading.
				activity.backgroundPopup.close();
				break;

			case 13:
				boolean complete5Update = (boolean) obj;
				if (complete5Update) {
					ToastUtils.showShort(activity.getString(R.string.complete_set_password));
				}
				break;

			case 15:
				activity.finish();
				break;

			case 17:
				boolean completeUpdate = (boolean) obj;
				if (completeUpdate) {
					ToastUtils.showShort(activity.getString(R.string.complete_edit_info));
				}
				break;

			case 18:
				boolean canChange = (boolean) obj;
				if (canChange) {
					RoomBackgroundBean backgroundBean = activity.backgroundPopup.selectedBackground;
					if (backgroundBean == null) {
						ToastUtils.showShort("未选中图片 不能上传哦！");
						return;
					}
					activity.roomPresenter.uploadRoomBackground(MediaUploadHelper.buildFilePart(backgroundBean.localMedia),
							String.valueOf(UserInfoEntity.getInstance().getUserId()),
							String.valueOf(UserInfoEntity.getInstance().getRoomId()));
				}
				// Reached whether the user confirmed or cancelled. It is skipped only when the
				// selection is missing.
				activity.onRoomReady();
				break;

			case 19:
				boolean delete = (boolean) obj;
				// leaveRoom is always sent. The activity finishes only on true.
				activity.roomPresenter.leaveRoom(activity.roomId);
				if (delete) {
					activity.finish();
				}
				break;

			default:
				// Every unmatched mode lands here and opens recharge on true, using request code
				// 996.
				boolean recharge = (boolean) obj;
				if (recharge) {
					RechargeActivity.start(activity, 996);
				}
				break;
		}
	}

	@Override
	public void onStatus(int status, Serializable data) {

	}

	@Override
	public void onMessage(String message) {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onError(int code, String message) {

	}

	@Override
	public void onItemSelected(RoomQueryUserListBean user) {
		// Mode 14 comes from the rank dialog, any other mode from the user list. The dialog is
		// dismissed before the card is queried.
		switch (mode) {
			case 14:
				activity.rankDialog.dismiss();
				activity.roomPresenter.queryUserCard(user.userId, activity.roomId + "", UserInfoEntity.getInstance().getRoomToken());
				break;

			default:
				activity.userDialog.dismiss();
				activity.roomPresenter.queryUserCard(user.userId, activity.roomId + "", UserInfoEntity.getInstance().getRoomToken());
				break;
		}
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		switch (mode) {
			// Mode 4 serves the seat grid. An occupied seat opens its user card. An empty seat
			// reuses the invitation dialog, pointing it at this position and its lock state.
			case 4: {
				int id = view.getId();
				if (id != 2131362628) {
					if (id == 2131363772 && LoginChecker.check()) {
						// The gift target is reset to this one seat, and only after the login
						// check passes.
						activity.giftTargets.clear();
						activity.giftTargets.add((LantaRenSeatEntity) activity.adapter.getItem(position));
						activity.roomPresenter.showGiftPanel(activity.roomId,
								((LantaRenSeatEntity) activity.adapter.getItem(position)).userId, activity.ownerId);
					}
				} else {
					LantaRenSeatEntity seat = (LantaRenSeatEntity) activity.adapter.getItem(position);
					if (seat.isUsed) {
						activity.roomPresenter.queryUserCard(((LantaRenSeatEntity) activity.adapter.getItem(position)).userId,
								activity.roomId + "", UserInfoEntity.getInstance().getRoomToken());
					} else {
						SelectInvitationView invitationView = activity.invitationView;
						if (invitationView != null) {
							invitationView.seatIndex = position;
							invitationView.updateCloseStatus(seat.isClose);
							RecyclerView.Adapter invitationAdapter = activity.invitationView.adapter;
							if (invitationAdapter != null) {
								invitationAdapter.notifyDataSetChanged();
							}
							activity.invitationView.show();
						}
					}
				}
				break;
			}

			default: {
				int id = view.getId();
				if (id != 2131362016) {
					// Only message types 1, 3 and 30 open a user card.
					if (id == 2131362614 && LoginChecker.check()
							&& (((MessageBaseBean) activity.messageAdapter.getItem(position)).type == 1
							|| ((MessageBaseBean) activity.messageAdapter.getItem(position)).type == 3
							|| ((MessageBaseBean) activity.messageAdapter.getItem(position)).type == 30)) {
						activity.roomPresenter.queryUserCard(
								((MessageBaseBean) activity.messageAdapter.getItem(position)).getBaseMessageBean().userId,
								activity.roomId + "", UserInfoEntity.getInstance().getRoomToken());
					}
				} else if (LoginChecker.check()) {
					// Only type 1 messages get the seat check. Other types go straight to
					// acceptSeatInvitation.
					if (((MessageBaseBean) activity.messageAdapter.getItem(position)).getBaseMessageBean().type.intValue() == 1) {
						// Skip users who already sit on a seat
						for (int seatPosition = 0; seatPosition < activity.adapter.getData().size(); seatPosition++) {
							if (((LantaRenSeatEntity) activity.adapter.getItem(seatPosition)).userId != null
									&& ((LantaRenSeatEntity) activity.adapter.getItem(seatPosition)).userId
									.equals(((MessageBaseBean) activity.messageAdapter.getItem(position)).getBaseMessageBean().userId)) {
								return;
							}
						}
					}
					LantaRenController.getInstance().acceptSeatInvitation(
							((MessageBaseBean) activity.messageAdapter.getItem(position)).getBaseMessageBean().userId,
							((MessageBaseBean) activity.messageAdapter.getItem(position)).getBaseMessageBean().microphoneIndex,
							new SeatAcceptCallback(activity, position));
				}
				break;
			}
		}
	}

	@Override
	public void onSelected(View view) {
		TextView firstButton = (TextView) view.findViewById(2131363715);
		TextView secondButton = (TextView) view.findViewById(2131363934);
		// Both popup buttons share one listener class and are told apart by modes 0 and 1.
		firstButton.setOnClickListener(new PopupButtonListener(activity, 0));
		secondButton.setOnClickListener(new PopupButtonListener(activity, 1));
	}

	@Override
	public void onSelected(int rewardCount, String rewardKey, String rewardValue) {
		activity.roomPresenter.sendReward(UserInfoEntity.getInstance().getRoomId(), rewardCount, rewardKey, rewardValue);
	}

	@Override
	public void call(Object obj) {
		switch (mode) {
			case 2:
				// anchorSeat is read and null-checked while holding the activity's lock.
				synchronized (activity) {
					LantaRenSeatEntity anchorSeat = activity.anchorSeat;
					if (anchorSeat != null) {
						activity.roomPresenter.queryUserCard(anchorSeat.userId, "" + activity.roomId,
								UserInfoEntity.getInstance().getRoomToken());
					}
				}
				break;

			case 3:
				activity.giftTargets.clear();
				activity.giftTargets.add(activity.anchorSeat);
				activity.roomPresenter.showGiftPanel(activity.roomId, activity.anchorSeat.userId + "", activity.ownerId);
				break;

			case 6:
				// Both settings are created once and kept on the activity, so later openings reuse
				// the same objects and their state.
				if (activity.animationSetting == null) {
					RoomSettingBean animation = new RoomSettingBean();
					activity.animationSetting = animation;
					animation.event = "animation";
					animation.imgDrawable = 1;
					animation.isClick = true;
					animation.function = "特效关闭";
				}
				if (activity.musicSetting == null) {
					RoomSettingBean music = new RoomSettingBean();
					activity.musicSetting = music;
					music.event = "music";
					music.imgDrawable = 2131689846;
					music.function = "音效";
				}
				ArrayList<RoomSettingBean> settings = new ArrayList<>();
				settings.add(activity.animationSetting);
				settings.add(activity.musicSetting);
				activity.roomPresenter.showRoomSettings(activity.animationSetting, activity.musicSetting);
				break;

			case 7:
				VoiceAnchorActivity anchorActivity = activity;
				anchorActivity.showCenter(anchorActivity.binding.rootView);
				break;

			case 8:
				// The anchor is always the first target, followed by every seat that is open and
				// occupied. Without an anchor seat only a toast is shown.
				if (activity.anchorSeat != null) {
					activity.giftTargets.clear();
					activity.giftTargets.add(activity.anchorSeat);
					for (Object item : activity.adapter.getData()) {
						LantaRenSeatEntity seat = (LantaRenSeatEntity) item;
						if (!seat.isClose && seat.isUsed) {
							activity.giftTargets.add(seat);
						}
					}
					activity.roomPresenter.queryGiftList();
				} else {
					ToastUtil.toastShortMessage("房间还在初始化");
				}
				break;

			default:
				// Any unmatched mode refetches the room info.
				activity.roomPresenter.queryRoomInfo(activity.roomId);
				break;
		}
	}
}
