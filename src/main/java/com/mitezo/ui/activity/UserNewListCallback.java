package com.mitezo.ui.activity;

import listener.LoadMoreListener;
import action.ActionCallback;

public final class UserNewListCallback
  implements LoadMoreListener, ActionCallback {
  public final UserNewListActivity activity;

  public UserNewListCallback(UserNewListActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onRefresh() {
    // Refresh calls loadMore rather than reloading the first page.
    activity.presenter.loadMore();
  }

  @Override
  public void call(Object t) {
    activity.finish();
  }
}
