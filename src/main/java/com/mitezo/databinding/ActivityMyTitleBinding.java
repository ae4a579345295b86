/*
 * Holds final references to a LinearLayout root, an included title bar wrapped as
 * IncludeTitleBinding, the project's LoadingLayout, a RecyclerView, a SmartRefreshLayout and a
 * TextView; the constructor only stores them and getRoot returns the root.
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

public final class ActivityMyTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh layout and the list are held as separate fields; this class sets up no relation
   * between them.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView;

  public ActivityMyTitleBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBinding, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
