/*
 * Collects UserListActivity's listeners. A load-more request runs initData again, and the back
 * action finishes the activity. The loading layout's reload button opens MainActivity at index 1,
 * rather than reloading this list.
 */
package com.mitezo.ui.activity;

import android.view.View;

import action.ActionCallback;
import com.mitezo.widget.LoadingLayout;
import listener.LoadMoreListener;

public final class UserListCallback implements LoadMoreListener, ActionCallback<Void>, LoadingLayout.LoadingListener {

    public final UserListActivity activity;

    public UserListCallback(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.initData();
    }

    @Override
    public void call(Void aVoid) {
        activity.finish();
    }

    @Override
    public void onReload(View btn) {
        MainActivity.startWithIndex(activity, 1);
    }
}
