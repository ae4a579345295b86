/*
 * Groups a LinearLayout root, a nested IncludeTitleBinding and a RecyclerView. The constructor
 * only stores them, so callers must inflate the layout and build the title binding themselves.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentApproveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds another binding rather than a view, so the title views are reached through
   * titleBinding's own fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentApproveBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
