/*
 * Drives an audience member's answer to an invitation for one seat index in a given room. Mode 0
 * gets the user's answer and, on true, shows the permission dialog with a mode 1 instance as its
 * callback. Mode 1 then takes the seat on true, or rejects the invitation on false. Later steps
 * reuse the same index, room id and activity.
 */
package com.mitezo.ui.activity.room;

import com.blankj.utilcode.util.ToastUtils;
import com.mitezo.mvp.model.UserInfoEntity;

import java.io.Serializable;

import app.chat.support.LoginChecker;
import app.chat.support.ResultCallback;
import lantaren.InvitationActionCallback;
import app.lantaren.LantaRenController;

public final class MicInviteCallback implements ResultCallback {
	public final int mode;
	public final int index;
	public final AudienceActivity activity;
	public final String roomId;

	public MicInviteCallback(int index, int mode, AudienceActivity activity, String roomId) {
		this.mode = mode;
		this.activity = activity;
		this.roomId = roomId;
		this.index = index;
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
	public void onNext(Object obj) {
		switch (mode) {
			case 0:
				boolean result = (boolean) obj;
				if (result) {
					LoginChecker.showPermissionDialog(activity, null,
							new MicInviteCallback(index, 1, activity, roomId));
				}
				break;

			default:
				boolean upMicro = (boolean) obj;
				if (upMicro) {
					// When the account requires real-name checks before going on the microphone
					// and the user is not verified, only a warning toast is shown and the seat is
					// not taken.
					if (
							UserInfoEntity.getInstance().checkUpmicrophoneRealname
									&& !UserInfoEntity.getInstance().isAuthentication
					) {
						ToastUtils.showShort("应监管要求，未实名用户暂时无法上麦哦~");
					} else {
						LantaRenController.getInstance().acceptSeatInvitation(roomId, index, new androidx.constraintlayout.core.state.a_2(17));
					}
				} else {
					LantaRenController.getInstance().lantaRen.rejectInvitation(roomId, new InvitationActionCallback(3));
				}
				break;
		}
	}
}
