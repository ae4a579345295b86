/*
 * Turns three callback styles into one ResultCallback that receives a Boolean success flag. A room
 * response counts as success when its code is 0, and so does a voice-room action callback with
 * code 0. A value given to onNext is passed on as is.
 */
package com.mitezo.ui.activity.room;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.mitezo.mvp.model.room.BaseRoomBean;

import java.io.Serializable;

import app.chat.support.ResultCallback;
import app.chat.support.RoomCallback;

public final class RoomResultCallback implements ResultCallback, RoomCallback, TRTCVoiceRoomCallback.ActionCallback {
	public final ResultCallback callback;

	public RoomResultCallback(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void accept(BaseRoomBean baseRoom) {
		// When the wrapped callback is null, every result is dropped.
		if (callback != null) callback.onNext(baseRoom.code == 0);
	}

	@Override
	public void onStatus(int status, Serializable data) {

	}

	@Override
	public void onMessage(String message) {

	}

	@Override
	public void onCallback(int code, String msg) {
		if (callback != null) callback.onNext(code == 0);
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onError(int code, String message) {

	}

	@Override
	public void onNext(Object obj) {
		// A non-Boolean value throws ClassCastException here even when the wrapped callback is
		// null, because the cast runs first.
		Boolean success = (Boolean) obj;
		if (callback != null) callback.onNext(success);
	}
}
