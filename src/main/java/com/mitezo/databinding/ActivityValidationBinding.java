/*
 * Groups the views of one screen around a ConstraintLayout root into final fields. The constructor
 * sets them once from views the caller has already found; nothing is inflated or looked up here.
 * includeTitle is a nested binding for an included layout, not a view.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class ActivityValidationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView clearButton;

  public ActivityValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEditText,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView messageView,
      @NonNull TextView sendCodeButton,
      @NonNull TextView submitButton,
      @NonNull TextView clearButton) {
    // Each argument goes straight to the field of the same name, with no check.
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.includeTitle = includeTitle;
    this.messageView = messageView;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.clearButton = clearButton;
  }

  /**
   * Returns the ConstraintLayout root as a plain View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
