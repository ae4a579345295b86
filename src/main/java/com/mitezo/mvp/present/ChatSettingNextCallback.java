/*
 * Handles the result of a chat-setting action through the support ResultCallback interface. On
 * onNext it toggles the row at the stored position in the chat settings screen, but only while
 * that screen is attached.
 */
package com.mitezo.mvp.present;

import com.mitezo.ui.activity.ChatSettingActivity;

import java.io.Serializable;

import contract.ChatSettingView;
import app.chat.support.ResultCallback;

public final class ChatSettingNextCallback implements ResultCallback {

	public final ChatSettingPresenter presenter;
	public final int position;

	public ChatSettingNextCallback(ChatSettingPresenter presenter, int position) {
		this.presenter = presenter;
		this.position = position;
	}

	/**
	 * Status, message, error and completion events are all ignored, so a failed action leaves the
	 * row unchanged.
	 */
	@Override
	public final void onStatus(int status, Serializable data) {}

	@Override
	public final void onMessage(String json) {}

	@Override
	public final void onNext(Object o) {
		String json = (String) o;
		ChatSettingView view = presenter.chatSettingView;
		if (view != null) {
			((ChatSettingActivity) view).toggleItem(position);
		}
	}

	@Override
	public final void onError(int code, String msg) {}

	@Override
	public final void onComplete() {}
}
