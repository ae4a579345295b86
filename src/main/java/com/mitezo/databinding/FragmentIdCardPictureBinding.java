/*
 * Holds direct, typed references to the views of an ID card picture screen rooted at a
 * ConstraintLayout, so callers reach each view without searching the tree. The constructor sets
 * every field once, the fields are final and never change, and getRoot returns the root for the
 * host to display.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class FragmentIdCardPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final ImageView placeholderImageView;

  @NonNull
  public final ImageView removeImageView;

  /**
   * This field is a binding object, not a view, so the title bar's own views are reached through
   * it and its root must be used to show or hide the bar as a whole.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final Layer pickLayer;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView submitTextView;

  public FragmentIdCardPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardImageView,
      @NonNull ImageView placeholderImageView,
      @NonNull ImageView removeImageView,
      @NonNull IncludeTitleBinding titleBar,
      @NonNull Layer pickLayer,
      @NonNull TextView hintTextView,
      @NonNull TextView submitTextView) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.placeholderImageView = placeholderImageView;
    this.removeImageView = removeImageView;
    this.titleBar = titleBar;
    this.pickLayer = pickLayer;
    this.hintTextView = hintTextView;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
