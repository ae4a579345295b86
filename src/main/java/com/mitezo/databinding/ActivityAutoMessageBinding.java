/*
 * Carries the views of a screen built on a LinearLayout root: a content frame, an included title
 * bar, an option row with a Switch, and two TextViews for description and status. All views come
 * in through the constructor, which does no lookup or checking of its own.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAutoMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Switch messageSwitch;

  @NonNull
  public final LinearLayout optionRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final IncludeTitleBinding titleBar;

  /**
   * The parameter order (frame, title, row, switch, description, status) differs from the field
   * order. A positional call must follow this list, because swapping the two TextView arguments
   * would compile silently.
   */
  public ActivityAutoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull IncludeTitleBinding titleBar,
      @NonNull LinearLayout optionRow, @NonNull Switch messageSwitch,
      @NonNull TextView descriptionText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.descriptionText = descriptionText;
    this.messageSwitch = messageSwitch;
    this.optionRow = optionRow;
    this.statusText = statusText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
