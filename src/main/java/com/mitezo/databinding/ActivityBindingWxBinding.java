/*
 * Keeps nine references for one screen: a ConstraintLayout root, a nested title binding and seven
 * views, stored as passed with no lookups or null checks. getRoot exposes the root for attaching
 * to a window or a parent.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ActivityBindingWxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  /**
   * Arguments bind by position; firstImage and secondImage, and the four TextViews, share types,
   * so swapping two of them still compiles but wires the wrong view.
   */
  public ActivityBindingWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintLayout,
      @NonNull ImageView firstImage,
      @NonNull ImageView secondImage,
      @NonNull IncludeTitleBinding titleBar,
      @NonNull TextView confirmText,
      @NonNull TextView otherText,
      @NonNull TextView hintText,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
    this.otherText = otherText;
    this.hintText = hintText;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
