/*
 * Holds a NestedScrollView root with a LoadingLayout and a gift RecyclerView. It only keeps the
 * views its constructor receives, so the caller must find all three first.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;

public final class FragmentMomentDetailGiftBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView giftRecyclerView;

  /**
   * All three arguments are stored as given; nothing checks them here.
   */
  public FragmentMomentDetailGiftBinding(@NonNull NestedScrollView rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView giftRecyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.giftRecyclerView = giftRecyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
