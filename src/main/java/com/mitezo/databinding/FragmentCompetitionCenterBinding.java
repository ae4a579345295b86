/*
 * Holds a ConstraintLayout root with a FrameLayout, a LoadingLayout, a Lottie animation view, a
 * RecyclerView and a SmartRefreshLayout. There is no inflate method, so callers find all six views
 * themselves and pass them in constructor order, and getRoot returns the stored root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

public final class FragmentCompetitionCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * LottieAnimationView plays Lottie animations. This binding only stores it and never starts or
   * stops it.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCompetitionCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LoadingLayout loadingLayout,
      @NonNull LottieAnimationView animationView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.loadingLayout = loadingLayout;
    this.animationView = animationView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
