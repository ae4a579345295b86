/*
 * Holds final references to a LinearLayout-rooted view tree: an included title bar wrapped as
 * IncludeTitleBinding, an ImageView, the project's LoadingLayout, a RecyclerView and a TextView,
 * with getRoot returning the root. Instances come only from the constructor.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;

public final class ActivityEarningsExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Stores each argument unchanged with no lookup or null check, so the fields are exactly what
   * the caller passes.
   */
  public ActivityEarningsExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull IncludeTitleBinding titleBinding,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleBinding = titleBinding;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
