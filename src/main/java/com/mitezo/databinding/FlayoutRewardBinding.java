/*
 * Holds the views of the flayout_reward layout, a ConstraintLayout root with a Banner and an
 * ImageView. They are set either by the constructor or by inflate, which looks up each child by ID
 * and stops at the first one that is missing.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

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

  @NonNull
  public static FlayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and attachToRoot false returns the view detached, so the caller
    // must add getRoot() to its own hierarchy.
    View rootView = inflater.inflate(com.mitezo.R.layout.flayout_reward, null, false);
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this block leaves id
    // naming the first view that was not found.
    missingId: {
      id = com.mitezo.R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new FlayoutRewardBinding((ConstraintLayout) rootView, banner, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
