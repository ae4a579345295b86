/*
 * Holds a root view, two TextViews and a RecyclerView that a caller passes in, exposing them as
 * final fields and the root through getRoot.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemSkillBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each argument is stored unchanged in the field of the same name.
   */
  public ItemSkillBannerBinding(@NonNull View rootView,
      @NonNull TextView moreText,
      @NonNull TextView countText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.moreText = moreText;
    this.countText = countText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
