/*
 * Holds a LinearLayout root, a nested title binding and four views as final fields, filled from
 * views the caller has already found; there is no inflate or bind here, so the caller must look up
 * each view itself before constructing it.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the title bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final LinearLayout firstItem;

  @NonNull
  public final LinearLayout secondItem;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView versionText;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBar,
      @NonNull LinearLayout firstItem,
      @NonNull LinearLayout secondItem,
      @NonNull TextView phoneText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.phoneText = phoneText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
