/*
 * Holds a LoadingLayout root, a LoadingLayout field and a RecyclerView. The class only keeps what
 * its constructor receives, so the caller must find these views first.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;

public final class FragmentUserHomePageGiftBinding implements ViewBinding {
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * rootView and loadingLayout are separate parameters, and the constructor does not compare them.
   */
  public FragmentUserHomePageGiftBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
