/*
 * Handles the IM SDK's completion for a chat-setting change. On success it asks the chat settings
 * screen to set the row at position to flag; on an error it does nothing, so the row keeps its old
 * state.
 */
package com.mitezo.mvp.present;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.mitezo.ui.activity.ChatSettingActivity;

import contract.ChatSettingView;

public final class ChatSettingTimCallback implements V2TIMCallback {

	public final ChatSettingPresenter presenter;
	public final boolean flag;
	public final int position;

	public ChatSettingTimCallback(ChatSettingPresenter presenter, boolean flag, int position) {
		this.presenter = presenter;
		this.flag = flag;
		this.position = position;
	}

	@Override
	public final void onSuccess() {
		ChatSettingView view = presenter.chatSettingView;
		// Skipped when the view was detached before the SDK replied.
		if (view != null) {
			((ChatSettingActivity) view).updateTopState(position, flag);
		}
	}

	@Override
	public final void onError(int code, String msg) {}
}
