/*
 * Binds fragment_earnings_settlement_exchange, a LinearLayout root with a LoadingLayout, a
 * RecyclerView and a SmartRefreshLayout. inflate looks them up by the IDs loading, recycler_view
 * and refresh_layout, which differ from the field names. It throws with the first ID it cannot
 * find.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.R;
import com.mitezo.widget.LoadingLayout;

public final class FragmentEarningsSettlementExchangeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentEarningsSettlementExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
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

  @NonNull
  public static FragmentEarningsSettlementExchangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // R is imported directly here, so R.layout and R.id refer to com.mitezo.R, the same class the
    // other files spell out in full.
    View rootView = inflater.inflate(R.layout.fragment_earnings_settlement_exchange, null, false);
    int id;
    missingId: {
      // The lookup order here is loading, recycler, refresh, while the constructor takes recycler,
      // refresh, loading. Only the order of the checks decides which missing ID is reported.
      id = R.id.loading;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, and the arguments are
      // reordered to match the constructor.
      return new FragmentEarningsSettlementExchangeBinding((LinearLayout) rootView, recyclerView,
          refreshLayout, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
