/*
 * Loads the task-center screen's data through three ApiClient calls, each handing its typed
 * payload to the view if one is attached. loadTask also chains a getVoiceNumber request after the
 * task reply, and VoiceNumberCallback reports that result to the view as a progress value.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.DailySignBean;
import com.mitezo.mvp.model.TaskCenterBean;
import com.mitezo.mvp.model.TaskDate;

import javax.inject.Inject;

import contract.TaskCenterView;
import api.ApiClient;
import api.ResultCallback;

public final class TaskCenterPresenter {

	public TaskCenterView view;

	@Inject
	ApiClient api;

	@Inject
	public TaskCenterPresenter() {
	}

	public final void loadTask() {
		api.setTask(new ResultCallback() {
			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				TaskCenterPresenter presenter = TaskCenterPresenter.this;
				TaskCenterView view = presenter.view;
				if (view != null) {
					view.onTaskCenterLoaded((TaskCenterBean) result.data);
				}
				// This runs even when the view is null, so a successful task reply always triggers
				// the voice-number request; VoiceNumberCallback checks the view itself.
				presenter.api.getVoiceNumber(new VoiceNumberCallback(presenter));
			}
		});
	}

	public final void loadSignUp() {
		api.setSignUp(new ResultCallback() {
			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				TaskCenterView view = TaskCenterPresenter.this.view;
				if (view != null) {
					view.showSignInData((TaskDate) result.data);
				}
			}
		});
	}

	public final void loadDailySign() {
		api.setDailySignUp(new ResultCallback() {
			@Override
			public final void onSuccess(Object o) {
				ApiResult result = (ApiResult) o;
				TaskCenterView view = TaskCenterPresenter.this.view;
				if (view != null) {
					view.onDailySignResult((DailySignBean) result.data);
				}
			}
		});
	}
}
