/*
 * Handles the buttons of a real-name prompt dialog tied to EarningsActivity. Submit opens
 * ApproveCenterActivity with type "id_card" from that activity, cancel dismisses the dialog, and
 * onResult does nothing.
 */
package com.mitezo.ui.activity;

import android.content.Intent;

import com.mitezo.ui.dialog.BaseDialog;
import com.mitezo.ui.dialog.RealNameTipDialog;

public final class IdCardPromptListener implements BaseDialog.ResultListener {
	public final RealNameTipDialog dialog;
	public final EarningsActivity activity;

	public IdCardPromptListener(EarningsActivity activity, RealNameTipDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onSubmit(Object object, String m) {
		// 跳转到实名认证界面
		Intent starter = new Intent(activity, ApproveCenterActivity.class);
		starter.putExtra("type", "id_card");
		activity.startActivity(starter);
	}

	@Override
	public void onCancel() {
		dialog.dismiss();
	}

	@Override
	public void onResult(String data, Object obj, Boolean isCheck) {
	}
}
