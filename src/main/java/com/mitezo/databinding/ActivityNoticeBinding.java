/*
 * Holds final references to a LinearLayout root, an included title bar wrapped as
 * IncludeTitleBinding, a RecyclerView and a SmartRefreshLayout; the constructor stores them
 * unchanged and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Performs no lookup or null check, so the fields hold exactly what the caller passes.
   */
  public ActivityNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBinding, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
