/*
 * Inflates dialog_opg_create, looks up three EditTexts and then three TextViews by ID, and returns
 * them with the ConstraintLayout root in a binding whose fields are final. The lookup order fixes
 * which ID the error names: if several are absent, the first in the sequence from firstEditText to
 * thirdTextView is reported in the NullPointerException. A binding that is returned therefore has
 * all six children set, and the caller reads typed input from the edit fields and shows the dialog
 * through getRoot.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class DialogOpgCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Arguments go straight into the same-named final fields; the binding never reassigns them, so
   * it stays tied to this one view tree.
   */
  public DialogOpgCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText firstEditText, @NonNull EditText secondEditText,
      @NonNull EditText thirdEditText, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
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
  public static DialogOpgCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller decides where to attach
    // it.
    View rootView = inflater.inflate(com.mitezo.R.layout.dialog_opg_create, null, false);
    int id;
    // Every failed lookup breaks here to the shared throw; the only normal exit is the return at
    // the end of the block.
    missingId: {
      // Edit fields are checked before text views, so a layout missing both firstEditText and
      // firstTextView reports firstEditText.
      id = com.mitezo.R.id.firstEditText;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondEditText;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = com.mitezo.R.id.thirdEditText;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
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

      // The cast to ConstraintLayout holds only while the layout's root element has that type.
      return new DialogOpgCreateBinding((ConstraintLayout) rootView, firstEditText, secondEditText, thirdEditText, firstTextView, secondTextView, thirdTextView);
    }
    // id still holds the failing ID, which getResourceName turns into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
