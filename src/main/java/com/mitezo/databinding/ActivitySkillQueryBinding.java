/*
 * Holds a LinearLayout root, an included black title binding, a second LinearLayout, a
 * RecyclerView and a TextView, all stored unchanged by the constructor.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySkillQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBlackBinding titleBlack;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * The constructor takes recyclerView before contentLayout, which is the reverse of the field
   * declaration order, so callers must follow this signature rather than the field list.
   */
  public ActivitySkillQueryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBlackBinding titleBlack, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout contentLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.titleBlack = titleBlack;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
