/*
 * Serves the new-user list screen: load-more asks the presenter for the new-user list, and any
 * action callback closes the screen.
 */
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
  public void onLoadMore() {
    // Load-more calls loadMore rather than reloading the first page.
    activity.presenter.loadNewUserList();
  }

  @Override
  public void call(Object t) {
    activity.finish();
  }
}
