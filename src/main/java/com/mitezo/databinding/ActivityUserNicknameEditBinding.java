/*
 * Holds references to a LinearLayout root, a ClearEditText, a title include binding and a
 * TextView. No inflate or bind factory is present, so whoever builds it must find these views and
 * pass them to the constructor. getRoot returns the root given there.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.ClearEditText;

public final class ActivityUserNicknameEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText clearEditText;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView textView;

  public ActivityUserNicknameEditBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText clearEditText, @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.clearEditText = clearEditText;
    this.includeTitle = includeTitle;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
