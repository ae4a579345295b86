/*
 * Holds final references to a LinearLayout root, a FrameLayout and an included title bar wrapped
 * as IncludeTitleBinding; the constructor stores them unchanged and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityNonageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * No lookup or null check happens here, so the fields are exactly what the caller passes.
   */
  public ActivityNonageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull IncludeTitleBinding titleBinding) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
