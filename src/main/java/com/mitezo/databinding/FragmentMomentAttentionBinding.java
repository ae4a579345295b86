/*
 * Holds an already-found SmartRefreshLayout root plus a LoadingLayout, a second SmartRefreshLayout
 * and a RecyclerView. The class only stores what its constructor receives, so the caller must
 * locate every view before building it.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

public final class FragmentMomentAttentionBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout secondRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are stored exactly as given; nothing here checks that they belong to one view tree.
   */
  public FragmentMomentAttentionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout secondRefreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.secondRefreshLayout = secondRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
