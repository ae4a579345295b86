/*
 * Handles seat actions for an audience member at one seat index: taps in the bottom seat dialog
 * and presenter results. A dialog tap is throttled through a shared two-slot array of timestamps.
 * After that, a type 0 tap on a free, unlocked seat starts the microphone permission flow. onNext
 * either reports a seat operation result in mode 0 or, in any other mode, fills the avatar list
 * with room users.
 */
package com.mitezo.ui.activity.room;

import android.os.SystemClock;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.liteav.trtcvoiceroom.ui.widget.CommonBottomDialog;
import com.mitezo.R;
import com.mitezo.mvp.model.UserInfoEntity;
import com.mitezo.mvp.model.room.IconBean;
import com.mitezo.mvp.model.room.RoomQueryUserListBean;
import com.mitezo.mvp.model.room.LantaRenSeatEntity;

import java.io.Serializable;
import java.util.List;

import app.chat.support.Counters;
import app.chat.support.LoginChecker;
import app.chat.support.ResultCallback;

public final class SeatActionCallback implements ResultCallback, CommonBottomDialog.OnButtonClickListener {
	public final int mode;
	public final AudienceActivity activity;
	public final int seatIndex;

	public SeatActionCallback(AudienceActivity activity, int seatIndex, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.seatIndex = seatIndex;
	}

	@Override
	public void onStatus(int status, Serializable data) {

	}

	@Override
	public void onMessage(String message) {

	}

	@Override
	public void onClick(int type, String message) {
		// Remember the last two click times and reject a click within 5 seconds of the previous one
		long[] clickTimes = Counters.counters;
		// Moves the previous click time into slot 0 and stores the new one in slot 1, so slot 0 is
		// what gets tested. For example, with the previous click at 10000 ms, a click at 13000 ms
		// gives 10000 >= 8000 and is refused, while a click at 16000 ms gives 10000 < 11000 and
		// passes. A refused click still records its time, so taps every 3 s keep being refused.
		System.arraycopy(clickTimes, 1, clickTimes, 0, 1);
		clickTimes[1] = SystemClock.uptimeMillis();
		if (clickTimes[0] >= SystemClock.uptimeMillis() - 5000) {
			activity.showMessage(activity.getResources().getString(R.string.hint_operation_too_frequent));
		} else {
			if (type == 0) {
				LantaRenSeatEntity seat = activity.userAdapter.getItem(seatIndex);
				if (seat.isUsed) {
					ToastUtils.showShort(R.string.bd_mic_is_used);
					return;
				} else if (seat.isClose) {
					ToastUtils.showShort(activity.getString(R.string.hd_seat_locked));
					return;
				}
				// The explanation dialog asks for the microphone and then for the seat, once.
				LoginChecker.showPermissionDialog(activity, "希望获取您设备的麦克风使用权限，用于房间语音/聊天通话时采集音频，拒绝或者取消授权将影响以上功能，不影响其他服务！",
						new SeatOperationCallback(activity, seatIndex));
			}
			// Runs for every accepted tap except a used or locked seat, whose early returns leave
			// the dialog open.
			activity.bottomDialog.dismiss();
		}
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onError(int code, String message) {

	}

	@Override
	public void onNext(Object obj) {
		switch (mode) {
			case 0:
				boolean operation = (boolean) obj;
				// Only seats 2 and 3 trigger setUserStatus, and only when the result is true.
				if (operation && (seatIndex == 2 || seatIndex == 3)) {
					activity.roomPresenter.setUserStatus(seatIndex, UserInfoEntity.getInstance().getRoomId());
				}
				break;

			default:
				// Adds each user's id and avatar in list order; at seat index 0 it also appends
				// the owner's id paired with the current user's avatar.
				Iterable<RoomQueryUserListBean> userList = (List<RoomQueryUserListBean>) obj;
				for (final RoomQueryUserListBean user : userList) {
					activity.avatarList.add(new IconBean(user.userId, user.userAvatar));
				}
				if (seatIndex == 0) {
					activity.avatarList.add(new IconBean(activity.ownerUserId, UserInfoEntity.getInstance().getUserAvatar()));
				}
				break;
		}
	}
}
