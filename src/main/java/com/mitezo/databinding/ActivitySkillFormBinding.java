/*
 * Bundles a LinearLayout root with two included bindings, a bottom bar and a title, plus a
 * RecyclerView. The constructor stores each argument, and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySkillFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeBottomBinding bottomBar;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bottomBar comes before title, and the two are different binding types, so swapping them fails
   * to compile.
   */
  public ActivitySkillFormBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeBottomBinding bottomBar, @NonNull IncludeTitleBinding title,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
