/*
 * Holds a ConstraintLayout root with a banner, two RelativeLayouts, an image, a loading layout, a
 * refresh layout, three RecyclerViews and a text view. There is no inflate method, so callers
 * build all the views and pass them to the constructor, and getRoot returns the stored root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.mitezo.widget.LoadingLayout;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * loadingLayout is a separate view from the ConstraintLayout root here, so showing or hiding it
   * does not affect the root.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  /**
   * The three RecyclerViews share one type and are told apart only by their position in the
   * constructor. Arguments must be passed in the declared order: recyclerView, secondRecyclerView,
   * thirdRecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final RecyclerView thirdRecyclerView;

  @NonNull
  public final TextView textView;

  public FragmentHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RelativeLayout relativeLayout,
      @NonNull ImageView imageView, @NonNull LoadingLayout loadingLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView,
      @NonNull TextView textView) {
    // Each assignment stores the given reference as is. The constructor performs no checks, so a
    // null argument stays in its field despite the annotation.
    this.rootView = rootView;
    this.banner = banner;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
