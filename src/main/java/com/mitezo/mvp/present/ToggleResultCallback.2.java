package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import contract.CharmView;
import net.ResultCallback;

/**
 * Reports a successful toggle to the charm view with the id and key it was built with. The
 * returned Boolean is never checked.
 */
public final class ToggleResultCallback extends ResultCallback {

	public final SettingPresenter presenter;
	public final String key;
	public final int id;

	public ToggleResultCallback(SettingPresenter presenter, String key, int id) {
		this.presenter = presenter;
		this.key = key;
		this.id = id;
	}

	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		CharmView charmView = presenter.charmView;
		if (charmView != null) {
			Boolean data = (Boolean) result.data;
			charmView.onToggleResult(id, key);
		}
	}
}
