/*
 * Stores the views of an upload screen: a LinearLayout root, two image and Layer pairs, a content
 * LinearLayout, two TextViews and a divider. Only the constructor fills them, in the order of its
 * parameters, and getRoot returns the stored root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.viewbinding.ViewBinding;

public final class FragmentApproveUploadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Layer is a ConstraintLayout helper widget that groups referenced views so they can be
   * transformed or shown together.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final Layer secondLayer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Typed as plain View, so any view class can serve as the divider.
   */
  @NonNull
  public final View divider;

  public FragmentApproveUploadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull Layer layer, @NonNull ImageView secondImageView,
      @NonNull Layer secondLayer, @NonNull LinearLayout contentLayout, @NonNull TextView textView,
      @NonNull TextView secondTextView, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layer = layer;
    this.secondImageView = secondImageView;
    this.secondLayer = secondLayer;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.secondTextView = secondTextView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
