/*
 * Holds typed references to the views of a screen rooted in a ConstraintLayout: an included title
 * bar, two LinearLayout option rows and a status TextView. The caller passes in views it has
 * already found, and no inflate method is provided here.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final IncludeTitleBinding titleBar;

  /**
   * The title bar comes second here, not in field order. firstOption and secondOption share the
   * LinearLayout type, so swapping those two arguments would still compile and silently mix up the
   * rows.
   */
  public ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding titleBar, @NonNull LinearLayout firstOption,
      @NonNull LinearLayout secondOption, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.statusText = statusText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
