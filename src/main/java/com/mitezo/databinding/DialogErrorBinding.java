package com.mitezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root layout and the message view to callers.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageView;

  public DialogErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView layoutError,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  /**
   * Returns the ConstraintLayout passed to the constructor, on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
