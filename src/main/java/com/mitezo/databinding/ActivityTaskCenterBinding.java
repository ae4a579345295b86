/*
 * Pairs a LinearLayout root with an included task title binding and a RecyclerView, all stored
 * unchanged by the constructor, and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityTaskCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Uses IncludeTaskTitleBinding, the same title type as ActivityPrizePecordBinding, rather than
   * IncludeTitleBinding.
   */
  @NonNull
  public final IncludeTaskTitleBinding taskTitle;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTaskCenterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTaskTitleBinding taskTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.taskTitle = taskTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
