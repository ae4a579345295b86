/*
 * Binds fragment_home_accost_2, whose root is itself a LoadingLayout. inflate checks seven
 * descendants by ID in a fixed order, so the layout must also contain an AppBarLayout and a
 * CoordinatorLayout, though neither is kept. It passes the root object twice, so rootView and
 * loadingLayout refer to the same view. A missing view ends inflation with a NullPointerException
 * naming its resource.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.mitezo.R;
import com.mitezo.widget.LoadingLayout;

public final class FragmentHomeAccost2Binding implements ViewBinding {
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * inflate sets this to the same object as rootView, so visibility or state changes through
   * either field affect one view.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView textView;

  public FragmentHomeAccost2Binding(@NonNull LoadingLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView recyclerView, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView secondRecyclerView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.secondRecyclerView = secondRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAccost2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and the cast below relies on its type being LoadingLayout.
    View rootView = inflater.inflate(R.layout.fragment_home_accost_2, null, false);
    int id;
    missingId: {
      // This lookup only checks that the view exists: the view is not stored, yet its absence
      // still aborts inflation with its ID in the message.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.first_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the loading layout
      LoadingLayout secondLoadingLayout = (LoadingLayout) rootView;

      // This check comes after the root cast, so a root of the wrong type throws
      // ClassCastException before this ID is looked up.
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // secondLoadingLayout fills both the root and the loadingLayout parameters. The two
      // RecyclerViews come from first_recycler_view and second_recycler_view, in that order.
      return new FragmentHomeAccost2Binding(secondLoadingLayout, banner, recyclerView, secondLoadingLayout, refreshLayout, secondRecyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
