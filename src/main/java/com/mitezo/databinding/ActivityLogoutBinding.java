/*
 * Holds final references to a LinearLayout root, an included title bar wrapped as
 * IncludeTitleBinding and two TextViews; getRoot returns the root, and the constructor stores its
 * arguments without lookup or check.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * textView1 and textView2 share a type and differ only by their position in the constructor.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ActivityLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBinding, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
