/*
 * Forwards a boolean API result to the room presenter's view, tagged with the key given at
 * construction, so one callback class can report several different room actions.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import contract.ListView;
import api.ResultCallback;

public final class BooleanResultCallback extends ResultCallback {
	public final RoomPresenter presenter;
	public final String key;

	public BooleanResultCallback(RoomPresenter presenter, String key) {
		this.presenter = presenter;
		this.key = key;
	}

	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		ListView view = presenter.view;
		if (view != null) {
			// The cast and unboxing assume data is a Boolean.
			boolean success = (Boolean) result.data;
			view.onActionResult(key, success);
		}
	}
}
