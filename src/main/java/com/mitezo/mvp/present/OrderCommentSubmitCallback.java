/*
 * Closes the order comment screen once the server confirms a comment submission. It first posts an
 * OrderChangedEvent so subscribers learn that order data changed.
 */
package com.mitezo.mvp.present;

import com.mitezo.base.ApiResult;
import com.mitezo.ui.activity.OrderCommentActivity;

import api.ResultCallback;
import contract.OrderCommentView;
import app.event.EventPoster;
import app.event.OrderChangedEvent;

public final class OrderCommentSubmitCallback extends ResultCallback {

    public final OrderPresenter presenter;

    public OrderCommentSubmitCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ApiResult<Boolean> r = (ApiResult<Boolean>) result;
        OrderCommentView view = presenter.commentView;
        // With no comment view attached nothing happens, not even the event post.
        if (view == null) {
            return;
        }

        OrderCommentActivity activity = ((OrderCommentActivity) view);
        // A false result leaves the screen open and shows no message.
        if (r.data) {
            EventPoster.post(new OrderChangedEvent());
            activity.finish();
        }
    }
}
