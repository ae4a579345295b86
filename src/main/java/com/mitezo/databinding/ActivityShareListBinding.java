/*
 * Holds a list screen's views under a LinearLayoutCompat root: an included title binding, a
 * LoadingLayout, a SmartRefreshLayout and a RecyclerView. Each constructor argument is kept
 * unchanged in a final field, and getRoot exposes the root.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

public final class ActivityShareListBinding implements ViewBinding {
  /**
   * The root is the AppCompat LinearLayoutCompat, which is not a subclass of
   * android.widget.LinearLayout, so casting getRoot() to LinearLayout would throw.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityShareListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeTitleBinding title, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.title = title;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
