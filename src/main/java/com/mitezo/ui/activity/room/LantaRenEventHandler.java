/*
 * Routes results, clicks and selections from the voice room's dialogs, popups, adapters and
 * presenter back into a VoiceActivity. Each instance carries an integer mode fixed at
 * construction, and every callback switches on it, so one class stands in for many separate
 * handlers. The mode given when an instance is created decides what a later onNext, call or click
 * does. All work goes through fields of the shared activity: its presenter, adapters, dialogs,
 * selected seat list and avatar list. Some branches create a new handler with another mode, as
 * when the background confirmation in mode 10 hands its answer to a mode 18 instance.
 */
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
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;
import com.mitezo.ui.activity.RechargeActivity;
import com.mitezo.ui.dialog.ConfirmDialog;
import com.mitezo.ui.dialog.RoomGiftRankDialog;
import com.mitezo.widget.room.SelectInvitationView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import action.ActionCallback;
import listener.ItemChildClickListener;
import app.popup3.BackgroundPopup;
import app.popup3.RoomBackgroundPopup;
import app.room.dialog.RedPacketDialog;
import app.chat.support.LoginChecker;
import app.chat.support.MediaUploadHelper;
import app.chat.support.ResultCallback;
import app.room.dialog2.RoomUserListDialog;
import app.lantaren.LantaRenController;

public final class LantaRenEventHandler implements ResultCallback, ActionCallback,
		ItemChildClickListener, BackgroundPopup.SelectionListener,
		RedPacketDialog.RewardSelectListener, RoomUserListDialog.OnUserSelectListener,
		RoomGiftRankDialog.OnRankItemSelectListener {

	/**
	 * Picks the branch in every switch below; a value with no case falls to that switch's default,
	 * so in onNext any unmatched mode, say 20, is read as a recharge prompt.
	 */
	public final int mode;
	public final VoiceActivity activity;

	public LantaRenEventHandler(VoiceActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void onNext(Object obj) {
		// obj is a list of room users for mode 0 and a Boolean for modes 13, 17, 18, 19 and the
		// default; modes 1, 10 and 15 never read it. A value of the wrong type throws
		// ClassCastException at the cast.
		switch (mode) {
			case 0:
				List<RoomQueryUserListBean> roomUserList = (List<RoomQueryUserListBean>) obj;
				for (final RoomQueryUserListBean user : roomUserList) {
					// Appends without clearing, so a second delivery adds every user again.
					activity.avatarList.add(new IconBean(user.userId, user.userAvatar));
				}
				break;

			case 1:
				activity.finish();
				break;

			case 10:
				RoomBackgroundPopup popup = activity.roomBackgroundPopup;
				RoomBackgroundBean selected = popup.selectedBackground;
				if (selected != null) {
					// A chosen background with no local file has nothing to upload, so the popup
					// closes and the room resumes at once.
					if (selected.localMedia == null) {
						popup.dismiss();
						activity.onRoomReady();
						return;
					}
					if (activity.confirmDialog == null) {
						activity.confirmDialog = new ConfirmDialog(activity);
					}
					// The answer goes to a new handler in mode 18, which does the upload.
					LoginChecker.showConfirmDialog(activity.confirmDialog, "温馨提示", "是否确认更换当前房间背景图片？",
							"取消", "确认", new LantaRenEventHandler(activity, 18));
				}
				// Reached when nothing is selected and also right after the confirmation dialog is
				// shown.
				activity.roomBackgroundPopup.dismiss();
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
					// The selection is read again from the popup at confirm time, because this
					// handler holds no copy of it.
					RoomBackgroundBean backgroundBean = activity.roomBackgroundPopup.selectedBackground;
					if (backgroundBean == null) {
						ToastUtils.showShort("未选中图片 不能上传哦！");
						return;
					}
					// The upload sends the current user id and room id from the UserInfoEntity
					// singleton, each turned into a String.
					activity.roomPresenter.uploadRoomImage(MediaUploadHelper.buildFilePart(backgroundBean.localMedia),
							String.valueOf(UserInfoEntity.getInstance().getUserId()),
							String.valueOf(UserInfoEntity.getInstance().getRoomId()));
				}
				// Runs whether the user confirmed or cancelled, but not after the early return for
				// a missing selection.
				activity.onRoomReady();
				break;

			case 19:
				boolean delete = (boolean) obj;
				// ActionClickListener has sent DestroyRoom. The activity finishes only on true.
				if (delete) {
					activity.finish();
				}
				break;

			default:
				// A true value opens RechargeActivity through its start helper; false does
				// nothing.
				boolean recharge = (boolean) obj;
				if (recharge) {
					RechargeActivity.start(activity, 996);
				}
				break;
		}
	}

	/**
	 * Only onNext does work in this class; status, message, completion and error events are
	 * ignored.
	 */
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
		// Mode 14 comes from the user list, any other mode from the rank dialog. The dialog is
		// dismissed before the card is queried.
		switch (mode) {
			case 14:
				activity.userListDialog.dismiss();
				activity.roomPresenter.queryRoomMemberInfo(activity.roomId, user.userId);
				break;

			default:
				activity.giftRankDialog.dismiss();
				activity.roomPresenter.queryRoomMemberInfo(activity.roomId, user.userId);
				break;
		}
	}

	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// In mode 4 the position indexes the seat grid in userAdapter; in any other mode it
		// indexes the chat list in chatAdapter.
		switch (mode) {
			case 4: {
				int id = view.getId();
				if (id != R.id.avatar_iv) {
					// Tapping a seat's age label while logged in makes that seat the only gift
					// target, then loads gift types and balance.
					if (id == R.id.tv_age && LoginChecker.check()) {
						activity.selectedSeats.clear();
						activity.selectedSeats.add(activity.userAdapter.getItem(position));
						activity.roomPresenter.loadGiftTypesAndBalance();
					}
				} else {
					LantaRenSeatEntity seat = activity.userAdapter.getItem(position);
					// An occupied seat opens its member card; an empty one opens the invitation
					// view aimed at this seat index, showing whether the seat is locked.
					if (seat.isUsed) {
						activity.roomPresenter.queryRoomMemberInfo(activity.roomId, activity.userAdapter.getItem(position).userId);
					} else {
						SelectInvitationView invitationView = activity.invitationView;
						if (invitationView != null) {
							invitationView.seatIndex = position;
							invitationView.updateCloseStatus(seat.isClose);
							// Refreshes the invitation list before showing it, when the view has
							// an adapter.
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
				if (id != R.id.iv_apply_mic) {
					// Avatar taps open a member card only for logged-in users and only for chat
					// items of type 1, 3 or 30.
					if (id == R.id.avatar_0336 && LoginChecker.check()
							&& (activity.chatAdapter.getItem(position).type == 1
							|| activity.chatAdapter.getItem(position).type == 3
							|| activity.chatAdapter.getItem(position).type == 30)) {
						activity.roomPresenter.queryRoomMemberInfo(activity.roomId, activity.chatAdapter.getItem(position).getBaseMessageBean().userId);
					}
				} else if (LoginChecker.check()) {
					// The apply button needs a login; for type 1 messages the loop below returns
					// before any acceptance is sent.
					if (activity.chatAdapter.getItem(position).getBaseMessageBean().type.intValue() == 1) {
						// Skip users who already sit on a seat
						for (int seatPosition = 0; seatPosition < activity.userAdapter.getData().size(); seatPosition++) {
							if (activity.userAdapter.getItem(seatPosition).userId != null
									&& activity.userAdapter.getItem(seatPosition).userId
									.equals(activity.chatAdapter.getItem(position).getBaseMessageBean().userId)) {
								return;
							}
						}
					}
					// Seats the message's sender at the microphone index the message carries;
					// MessageSendCallback gets the outcome along with the chat position.
					LantaRenController.getInstance().acceptSeatInvitation(
							activity.chatAdapter.getItem(position).getBaseMessageBean().userId,
							activity.chatAdapter.getItem(position).getBaseMessageBean().microphoneIndex,
							new MessageSendCallback(activity, position));
				}
				break;
			}
		}
	}

	@Override
	public void onSelected(View view) {
		// Wires the two buttons of the selected view: the first gets an ActionClickListener in
		// mode 0, the second one in mode 1.
		TextView firstButton = (TextView) view.findViewById(R.id.tv_bottom_action);
		TextView secondButton = (TextView) view.findViewById(R.id.view_085e);
		firstButton.setOnClickListener(new ActionClickListener(activity, 0));
		secondButton.setOnClickListener(new ActionClickListener(activity, 1));
	}

	@Override
	public void onSelected(int rewardCount, String rewardKey, String rewardValue) {
		// Creates a red packet in the current room from the chosen count and reward key and value.
		activity.roomPresenter.createRedPacket(UserInfoEntity.getInstance().getRoomId(), rewardCount, rewardKey, rewardValue);
	}

	@Override
	public void call(Object obj) {
		// No branch of call reads obj; only the mode decides the action.
		switch (mode) {
			case 2:
				// Reads the anchor seat while holding the activity's lock; nothing happens while
				// it is still null.
				synchronized (activity) {
					LantaRenSeatEntity anchorSeat = activity.seatEntity;
					if (anchorSeat != null) {
						activity.roomPresenter.queryRoomMemberInfo(activity.roomId, anchorSeat.userId);
					}
				}
				break;

			case 3:
				// Mode 3 makes the anchor seat the single gift target.
				activity.selectedSeats.clear();
				activity.selectedSeats.add(activity.seatEntity);
				activity.roomPresenter.loadGiftTypesAndBalance();
				break;

			case 6:
				// Both setting entries are built once and kept on the activity, so later calls
				// reuse the same objects and whatever state they carry.
				if (activity.roomSetting == null) {
					RoomSettingBean animation = new RoomSettingBean();
					activity.roomSetting = animation;
					animation.event = "animation";
					animation.imgDrawable = 1;
					animation.isClick = true;
					animation.function = "特效关闭";
				}
				if (activity.savedRoomSetting == null) {
					RoomSettingBean music = new RoomSettingBean();
					activity.savedRoomSetting = music;
					music.event = "music";
					music.imgDrawable = R.mipmap.mipmap_0176;
					music.function = "音效";
				}
				ArrayList<RoomSettingBean> settings = new ArrayList<>();
				settings.add(activity.roomSetting);
				settings.add(activity.savedRoomSetting);
				// The presenter receives the animation entry first and the music entry second.
				activity.roomPresenter.prependSettingEntries(activity.roomSetting, activity.savedRoomSetting);
				break;

			case 7:
				VoiceAnchorActivity anchorActivity = activity;
				anchorActivity.showCenter(anchorActivity.binding.rootView);
				break;

			case 8:
				// Targets the anchor seat first, then every seat that is occupied and not locked.
				// For example, with seats 1 and 4 occupied and seat 4 locked, the list holds the
				// anchor and seat 1.
				if (activity.seatEntity != null) {
					activity.selectedSeats.clear();
					activity.selectedSeats.add(activity.seatEntity);
					for (Object item : activity.userAdapter.getData()) {
						LantaRenSeatEntity seat = (LantaRenSeatEntity) item;
						if (!seat.isClose && seat.isUsed) {
							activity.selectedSeats.add(seat);
						}
					}
					activity.roomPresenter.loadGiftTypesAndBalance();
				} else {
					// Until the anchor seat is known, only a toast is shown.
					ToastUtil.toastShortMessage("房间还在初始化");
				}
				break;

			default:
				// Any unmatched mode reloads the room notice.
				activity.roomPresenter.loadRoomNotice(activity.roomId);
				break;
		}
	}
}
