/*
 * Holds a ShadowLayout root with an ImageView and a RelativeLayout. The class only stores what its
 * constructor receives, so the caller must find these views first.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.ShadowLayout;

public final class IncludeBottomCommentBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * All three views are kept exactly as passed, with no checks.
   */
  public IncludeBottomCommentBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
