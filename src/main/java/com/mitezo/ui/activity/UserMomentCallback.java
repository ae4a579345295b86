package com.mitezo.ui.activity;

import bd.ActionCallback;
import a3.LoadMoreListener;

/**
 * The back action finishes the screen. Load-more asks the presenter for moments of userId again.
 */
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
        activity.presenter.loadMoments(activity.userId);
    }
}
