/*
 * Bundles a LinearLayout root with an included title bar binding and a RecyclerView, all passed
 * into the constructor and kept in final fields.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityPlayWithBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The title is held as another binding object, not as a View.
   */
  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityPlayWithBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBinding title,
      @NonNull RecyclerView recyclerView) {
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
