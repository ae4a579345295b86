/*
 * Binds the views of the dialog_edit_password layout. inflate builds the view tree, looks up a
 * code input and three text views by ID, and wraps them with the root in a holder whose fields are
 * final. Callers take the ConstraintLayout from getRoot to display it and reach each child through
 * the public fields. The lookup stops at the first absent ID and throws, so a binding that is
 * returned never holds a null child.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.EditCodeView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogEditPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the view getRoot hands out; the other fields are descendants of
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditCodeView codeInput;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  public DialogEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditCodeView codeInput, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.codeInput = codeInput;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's own root unattached, so
    // the caller decides where the view goes.
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_edit_password, null, false);
    // Holds the ID currently being looked up, so that after a break the error path can name
    // exactly the view that was not found.
    int id;
    // Each break leaves this labelled block early and falls through to the throw below; only a run
    // where all four lookups succeed reaches the return.
    missingId: {
      id = com.mitezo.R.id.codeInput;
      EditCodeView codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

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

      id = com.mitezo.R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new DialogEditPasswordBinding((ConstraintLayout) rootView, codeInput, firstTextView, secondTextView, thirdTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message reads
    // as a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
