/*
 * Inflates the dialog_error layout and checks that TextViews with the IDs layoutError and
 * messageView both exist before returning a binding. The constructor accepts both views but keeps
 * only messageView, so callers reach the message through that field and the root through getRoot.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  /**
   * layoutError is accepted here but not stored in any field; inflate only uses it to confirm that
   * the view exists in the layout.
   */
  public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView layoutError,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_error, null, false);
    int id;
    // A break on either lookup skips the constructor call and reaches the throw with id still set
    // to the ID that failed.
    missingId: {
      id = com.mitezo.R.id.layoutError;
      TextView layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = com.mitezo.R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new DialogErrorBinding((ConstraintLayout) rootView, layoutError, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
