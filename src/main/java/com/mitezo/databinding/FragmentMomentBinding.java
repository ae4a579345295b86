/*
 * Binds fragment_moment, whose root is a LoadingLayout holding a RecyclerView. inflate casts the
 * root, requires the list child and passes the root twice. As a result, rootView and loadingLayout
 * are the same object.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitezo.widget.LoadingLayout;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMomentBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.fragment_moment, null, false);
    // The root is the LoadingLayout itself, so it is cast rather than searched for among its
    // children.
    LoadingLayout loadingLayout = (LoadingLayout) rootView;
    // Searches by comment_recycler_view, not by a recyclerView id. If that child is absent,
    // inflate throws with this resource's name.
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.comment_recycler_view);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.comment_recycler_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentMomentBinding(loadingLayout, loadingLayout, recyclerView);
  }
}
