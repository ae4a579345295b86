/*
 * Finishes UserMomentActivity on its back action. On each load-more request, it asks the presenter
 * for the moments of the activity's userId.
 */
package com.mitezo.ui.activity;

import action.ActionCallback;
import listener.LoadMoreListener;

public final class UserMomentCallback implements ActionCallback<Void>, LoadMoreListener {

    public final UserMomentActivity activity;

    public UserMomentCallback(UserMomentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Void aVoid) {
        activity.finish();
    }

    @Override
    public void onLoadMore() {
        activity.presenter.loadUserMoments(activity.userId);
    }
}
