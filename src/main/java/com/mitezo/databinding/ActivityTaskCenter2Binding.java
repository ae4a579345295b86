/*
 * Holds the views of a screen whose root is a RelativeLayout: a second RelativeLayout, two
 * ImageViews, two RecyclerViews and three TextViews. Unlike most sibling bindings, it has no
 * included title binding. The constructor keeps all nine arguments in final fields, and getRoot
 * returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityTaskCenter2Binding implements ViewBinding {
  /**
   * Callers that cast getRoot() need RelativeLayout here, not LinearLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  /**
   * The same-typed pairs and runs (two RelativeLayouts, two ImageViews, two RecyclerViews, three
   * TextViews) mean a reordered call compiles but binds views to the wrong fields.
   */
  public ActivityTaskCenter2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout secondLayout, @NonNull ImageView imageViewFirst,
      @NonNull ImageView imageViewSecond, @NonNull RecyclerView recyclerViewFirst,
      @NonNull RecyclerView recyclerViewSecond, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird) {
    this.rootView = rootView;
    this.secondLayout = secondLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
