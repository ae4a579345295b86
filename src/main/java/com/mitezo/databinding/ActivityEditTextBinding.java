/*
 * Holds final references to an EditText, two TextViews and an included title bar wrapped as
 * IncludeTitleBinding under a LinearLayout root that getRoot returns; instances come only from the
 * constructor, which stores its arguments unchanged.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEditTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Held as a nested binding rather than a plain View, so the title bar's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  public ActivityEditTextBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull IncludeTitleBinding titleBinding, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editText = editText;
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
