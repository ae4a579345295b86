/*
 * Keeps a LoadingLayout root, a second LoadingLayout field, a RecyclerView and a
 * SmartRefreshLayout, all set only by the constructor.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

public final class FragmentBlindBoxBinding implements ViewBinding {
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order differs from the field order, with recyclerView and refreshLayout first,
   * then rootView and loadingLayout. Positional calls must follow this signature, not the field
   * list.
   */
  public FragmentBlindBoxBinding(@NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
