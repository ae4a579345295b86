/*
 * Inflates dialog_image and pairs an ImageView with a TextView under a ConstraintLayout root.
 * inflate checks imageView first and textView second, and it throws a NullPointerException naming
 * the first ID it cannot find. A returned binding therefore has both children set, and it exposes
 * the root through getRoot for the caller to attach or show.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public DialogImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params from a container are applied yet; the caller attaches
    // the returned root.
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_image, null, false);
    int id;
    // Breaking out of this block is the only route to the throw; a successful run returns from
    // inside it.
    missingId: {
      id = com.mitezo.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Casts the inflated root to ConstraintLayout, which holds only while the layout's top
      // element is that type.
      return new DialogImageBinding((ConstraintLayout) rootView, imageView, textView);
    }
    // id still holds the ID whose lookup failed, either imageView or textView, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
