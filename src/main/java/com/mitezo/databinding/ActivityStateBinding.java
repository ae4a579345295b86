/*
 * Holds a ConstraintLayout root, an included title binding and a RecyclerView, and getRoot returns
 * the ConstraintLayout.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * Takes title before recyclerView, although the fields are declared the other way round; because
   * the types differ, a swapped call is a compile error.
   */
  public ActivityStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleBinding title, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
