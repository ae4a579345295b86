package com.mitezo.ui.activity;

import listener.LoadMoreListener;
import action.ActionCallback;

public final class UserSkillsCallback
  implements ActionCallback, LoadMoreListener {
  public final UserSkillsActivity activity;

  public UserSkillsCallback(UserSkillsActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onLoadMore() {
    // Load-more reloads skills for the activity's userId, and call() closes the screen.
    activity.presenter.loadUserSkills(activity.userId);
  }

  @Override
  public void call(Object t) {
    activity.finish();
  }
}
