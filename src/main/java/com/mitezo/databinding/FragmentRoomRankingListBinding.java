package com.mitezo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

/**
 * The root is a LoadingLayout, and a separate loadingLayout field of the same type is also held.
 */
public final class FragmentRoomRankingListBinding implements ViewBinding {
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  /**
   * rootView and loadingLayout, and titleText and countText, share types, so swapping either pair
   * compiles without error.
   */
  public FragmentRoomRankingListBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
