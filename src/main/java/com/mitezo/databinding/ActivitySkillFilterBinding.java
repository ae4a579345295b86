/*
 * Holds the views of a list screen: a LinearLayout root, a title binding, three LinearLayout rows,
 * three ImageViews, three TextViews, a LoadingLayout, a SmartRefreshLayout and a RecyclerView. The
 * constructor assigns all fourteen arguments to final fields in the order given, and getRoot
 * returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

public final class ActivitySkillFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * The First, Second and Third suffixes mark position only; nothing here ties imageViewFirst to
   * rowOne or to textViewFirst.
   */
  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  /**
   * Parameters come in runs of one type: three ImageViews, four LinearLayouts counting the root,
   * and three TextViews. Argument order is therefore the only thing tying each view to its field,
   * and a swap within a run compiles silently.
   */
  public ActivitySkillFilterBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding title, @NonNull ImageView imageViewFirst,
      @NonNull ImageView imageViewSecond, @NonNull ImageView imageViewThird,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond, @NonNull TextView textViewThird) {
    this.rootView = rootView;
    this.title = title;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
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
