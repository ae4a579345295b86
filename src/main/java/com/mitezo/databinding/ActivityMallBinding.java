/*
 * Holds final references to a LinearLayoutCompat root, an included title bar wrapped as
 * IncludeTitleBinding and a RecyclerView; the constructor stores them unchanged and getRoot
 * returns the root.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No lookup or null check happens here.
   */
  public ActivityMallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeTitleBinding titleBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
