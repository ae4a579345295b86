/*
 * Inflates dialog_share, finds an ImageView and a RecyclerView by ID, and returns them with the
 * ConstraintLayout root in a binding with final fields. The image is looked up before the list,
 * and the first ID found absent is named in a NullPointerException, so a binding that is returned
 * always holds both views.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller receives a detached root to attach wherever the dialog
    // needs it.
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_share, null, false);
    int id;
    // Both lookups share this labelled block; breaking out of it leads only to the throw.
    missingId: {
      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Relies on the root element of dialog_share being a ConstraintLayout for this cast to
      // succeed.
      return new DialogShareBinding((ConstraintLayout) rootView, imageView, recyclerView);
    }
    // id names whichever of imageView or recyclerView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
