/*
 * Passes the page layout data from an API reply to showBanners on the moment home view, and skips
 * it when the presenter's recommendTopicsView is null.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.PageLayoutBean;

import contract.MomentHomeView;
import api.ResultCallback;

public final class PageLayoutCallback extends ResultCallback {
	public final MomentPresenter presenter;

	public PageLayoutCallback(MomentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		MomentHomeView recommendTopicsView = presenter.recommendTopicsView;
		if (recommendTopicsView != null) {
			// The cast assumes a PageLayoutBean payload.
			recommendTopicsView.showBanners((PageLayoutBean) result.data);
		}
	}
}
