/*
 * Serves the visitor list screen: reload opens MainActivity at index 1, load-more asks the
 * presenter for the visit list, and any action callback closes the screen.
 */
package com.mitezo.ui.activity;

import android.view.View;

import com.mitezo.widget.LoadingLayout;

import listener.LoadMoreListener;
import action.ActionCallback;

public final class UserVisitCallback
  implements LoadMoreListener, ActionCallback, LoadingLayout.LoadingListener {
  public final UserVisitActivity activity;

  public UserVisitCallback(UserVisitActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onReload(View view) {
    MainActivity.startWithIndex(activity, 1);
  }

  @Override
  public void onLoadMore() {
    // Load-more restarts from the first page.
    activity.presenter.loadVisitList();
  }

  @Override
  public void call(Object t) {
    activity.finish();
  }
}
