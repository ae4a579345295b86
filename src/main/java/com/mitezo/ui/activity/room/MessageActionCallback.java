/*
 * Handles the two steps of an audience member leaving a room, chosen by mode. Mode 0 gets the
 * user's confirmation and, on true, asks the activity to exit with a new instance in mode 1 as the
 * callback. That second step ignores the value it gets: it deletes the controller, posts a room
 * event built from the held message's room id and privacy flag, and finishes the activity.
 */
package com.mitezo.ui.activity.room;

import com.mitezo.mvp.model.room.BaseMessageBean;

import java.io.Serializable;

import app.event.EventPoster;
import app.event.LantaRenEvent;
import app.chat.support.ResultCallback;
import app.lantaren.LantaRenController;

public final class MessageActionCallback implements ResultCallback {
	public final int mode;
	public final AudienceActivity activity;
	public final BaseMessageBean message;

	public MessageActionCallback(AudienceActivity activity, BaseMessageBean message, int mode) {
		this.mode = mode;
		this.activity = activity;
		this.message = message;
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
				boolean confirmed = (boolean) obj;
				if (confirmed) {
					activity.exitRoomWithCallback(new MessageActionCallback(activity, message, 1));
				}
				break;

			default:
				LantaRenController.getInstance().delete();
				EventPoster.post(new LantaRenEvent(message.roomId, message.roomIsPrivate, activity));
				activity.finish();
				break;
		}
	}
}
