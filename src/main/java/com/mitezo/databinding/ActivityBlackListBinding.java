/*
 * Groups the views of a list screen: a LinearLayout root with an included title bar, a
 * LoadingLayout and a RecyclerView, all passed in by the caller. getRoot exposes the root so it
 * can be attached to a window or parent.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final IncludeTitleBinding titleBar;

  public ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBar, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listView = listView;
    this.loadingLayout = loadingLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
