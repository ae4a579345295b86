package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;

/**
 * Wraps one inflated layout. includeBottom and includeTitle are nested bindings, not plain views.
 */
public final class ActivityUserJobTagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeBottomBinding includeBottom;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * firstTextView and secondTextView share a type. Swapping them still compiles, but each field
   * then points at the other view.
   */
  public ActivityUserJobTagBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomBinding includeBottom, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.includeBottom = includeBottom;
    this.includeTitle = includeTitle;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
