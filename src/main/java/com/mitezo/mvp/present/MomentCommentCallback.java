/*
 * Delivers a page of comment replies to the moment detail comment fragment, together with the list
 * position that was given when the callback was created.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.mvp.model.NextPageBean;
import com.mitezo.ui.fragment.MomentDetailCommentFragment;

import contract.MomentCommentView;
import api.ResultCallback;

public final class MomentCommentCallback extends ResultCallback {
	public final MomentPresenter presenter;
	public final int position;

	public MomentCommentCallback(MomentPresenter presenter, int position) {
		this.presenter = presenter;
		this.position = position;
	}

	@Override
	public final void onSuccess(Object o) {
		ApiResult result = (ApiResult) o;
		MomentCommentView commentView = presenter.commentView;
		// Nothing happens if the comment view was detached. The cast assumes a NextPageBean
		// payload.
		if (commentView != null) {
			NextPageBean data = (NextPageBean) result.data;
			((MomentDetailCommentFragment) commentView).onRepliesLoaded(
					data, position);
		}
	}
}
