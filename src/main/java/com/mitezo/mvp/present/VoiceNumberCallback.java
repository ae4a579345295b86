/*
 * Reports the voice-number count from an API reply to the task-center view through
 * onVideoProgress, when that view is attached.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;

import contract.TaskCenterView;
import api.ResultCallback;

public final class VoiceNumberCallback extends ResultCallback {

	public final TaskCenterPresenter presenter;
	/**
	 * A fixed tag passed as the first argument of onVideoProgress on every call.
	 */
	public final int type = 2;

	public VoiceNumberCallback(TaskCenterPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		TaskCenterView view = presenter.view;
		if (view != null) {
			Integer data = (Integer) result.data;
			view.onVideoProgress(type, data);
		}
	}
}
