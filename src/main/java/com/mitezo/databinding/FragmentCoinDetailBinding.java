/*
 * Binds fragment_coin_detail, a LinearLayout root with a RecyclerView, a SmartRefreshLayout and a
 * LoadingLayout. inflate finds these three in the order recyclerView, refreshLayout,
 * loadingLayout, matching the constructor. It throws with the resource name of the first one that
 * is not present.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FragmentCoinDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters run recycler, refresh, loading, while the fields are declared loading, refresh,
   * recycler. Assignment is by name, so only callers need to follow the parameter order.
   */
  public FragmentCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is detached on return, and it is cast to LinearLayout only after all lookups
    // succeed.
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_coin_detail, null, false);
    int id;
    missingId: {
      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Here the loading layout is a child found by ID, not the root itself as in some other
      // bindings in this package.
      id = com.mitezo.R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new FragmentCoinDetailBinding((LinearLayout) rootView, recyclerView, refreshLayout, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
