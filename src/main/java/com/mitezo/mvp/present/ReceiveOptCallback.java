/*
 * Reads the IM SDK's receive-message option list and copies the first entry's C2C option onto row
 * 1 of the chat settings adapter. Option 1 sets the row's type to true and option 0 sets it to
 * false. Each change is followed by notifyItemChanged so the row redraws.
 */
package com.mitezo.mvp.present;

import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.mitezo.ui.activity.ChatSettingActivity;

import java.util.List;

import contract.ChatSettingView;

public final class ReceiveOptCallback implements V2TIMValueCallback {

	public final ChatSettingPresenter presenter;

	public ReceiveOptCallback(ChatSettingPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onSuccess(Object o) {
		List<V2TIMReceiveMessageOptInfo> list = (List<V2TIMReceiveMessageOptInfo>) o;
		ChatSettingView view = presenter.chatSettingView;
		if (view != null && list != null) {
			// Only the first entry is used.
			V2TIMReceiveMessageOptInfo info = list.get(0);
			ChatSettingActivity activity = (ChatSettingActivity) view;
			// Any option value other than 0 or 1 leaves row 1 untouched.
			if (info.getC2CReceiveMessageOpt() == 1) {
				activity.adapter.getItem(1).setType(true);
				activity.adapter.notifyItemChanged(1);
			}
			if (info.getC2CReceiveMessageOpt() == 0) {
				activity.adapter.getItem(1).setType(false);
				activity.adapter.notifyItemChanged(1);
			}
		}
	}

	/**
	 * Errors are ignored, so row 1 keeps its current state.
	 */
	@Override
	public final void onError(int code, String msg) {}
}
