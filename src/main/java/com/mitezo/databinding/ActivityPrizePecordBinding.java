/*
 * Keeps final references to a list screen's views: a LinearLayout root, an included task title
 * binding, a LoadingLayout, a SmartRefreshLayout, a RecyclerView and a TextView. The constructor
 * assigns each argument unchanged, and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

public final class ActivityPrizePecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as IncludeTaskTitleBinding, a different binding type from the IncludeTitleBinding that
   * most other screens here use.
   */
  @NonNull
  public final IncludeTaskTitleBinding taskTitle;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  public ActivityPrizePecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTaskTitleBinding taskTitle, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.taskTitle = taskTitle;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
