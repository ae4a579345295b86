/*
 * Inflates dialog_tips, finds two TextViews by ID in a fixed order, and returns them with the
 * ConstraintLayout root in a binding whose fields never change. If firstTextView or secondTextView
 * is absent, inflate throws a NullPointerException naming the first missing ID instead of
 * returning a binding with a null field.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DialogTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached from any parent; the caller attaches the returned root.
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_tips, null, false);
    int id;
    // Each failed lookup breaks out to the shared throw, and only success reaches the return
    // inside the block.
    missingId: {
      id = com.mitezo.R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only while the layout's root element is that type.
      return new DialogTipsBinding((ConstraintLayout) rootView, firstTextView, secondTextView);
    }
    // id keeps the failing ID, so with both views absent the message names firstTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
