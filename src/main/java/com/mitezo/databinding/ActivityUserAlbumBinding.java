package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Same shape as ActivityPlayWithBinding: a LinearLayout root, a title binding and a RecyclerView,
 * all final.
 */
public final class ActivityUserAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores arguments as given, with no null checks.
   */
  public ActivityUserAlbumBinding(@NonNull LinearLayout rootView,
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
