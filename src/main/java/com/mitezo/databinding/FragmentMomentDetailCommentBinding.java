/*
 * Holds a NestedScrollView root with a LoadingLayout and a comment RecyclerView. The class only
 * keeps views handed to its constructor, so the caller must find all three first.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;

public final class FragmentMomentDetailCommentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView commentRecyclerView;

  /**
   * The views are stored as passed, without lookup or null checks.
   */
  public FragmentMomentDetailCommentBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView commentRecyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.commentRecyclerView = commentRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
