package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Share dialog binding holding one image view and a RecyclerView under a ConstraintLayout root.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root given at construction, the same instance on every call.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
