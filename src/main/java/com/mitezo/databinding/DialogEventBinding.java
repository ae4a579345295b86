/*
 * Inflates the dialog_event layout, finds two ImageViews by ID in a fixed order, and returns them
 * with the ConstraintLayout root as a binding whose fields never change. The first absent ID ends
 * the search and is named in a NullPointerException, so a binding that is returned holds both
 * images.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  public DialogEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root comes back detached and the caller attaches it.
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_event, null, false);
    int id;
    missingId: {
      // firstImageView is checked before secondImageView, so if both are absent the message names
      // firstImageView.
      id = com.mitezo.R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      // Relies on the layout's root element being a ConstraintLayout; any other type fails this
      // cast.
      return new DialogEventBinding((ConstraintLayout) rootView, firstImageView, secondImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
