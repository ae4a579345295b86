/*
 * Binds a list screen made of a title include, a loading layout, a SmartRefreshLayout and a
 * RecyclerView under a LinearLayout root. inflate looks up the list and the refresh layout first,
 * then the include, then the loading layout. It hands them to a constructor whose parameter order
 * differs from the field order.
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

public final class ActivityUserNewListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameter order is recyclerView, refreshLayout, includeTitle, loadingLayout rather than the
   * field declaration order; the fields are assigned by name, so only callers must follow this
   * order.
   */
  public ActivityUserNewListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeTitleBinding includeTitle, @NonNull LoadingLayout loadingLayout) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserNewListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_user_new_list, null, false);
    int id;
    missingId: {
      // Because the list is checked first, a layout missing several ids reports recyclerView
      // before the others.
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

      id = com.mitezo.R.id.includeTitle;
      View includeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleView == null) {
        break missingId;
      }
      // The include is wrapped only after its null check, so bind never receives null.
      IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(includeTitleView);

      id = com.mitezo.R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's order, not the field order, which keeps each
      // view in its proper field.
      return new ActivityUserNewListBinding((LinearLayout) rootView, recyclerView, refreshLayout, includeTitle, loadingLayout);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
