package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

/**
 * Holds the views of one reward layout. rootView is what getRoot returns, so callers attach it,
 * not banner or imageView.
 */
public final class FlayoutRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView imageView;

  public FlayoutRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.banner = banner;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
