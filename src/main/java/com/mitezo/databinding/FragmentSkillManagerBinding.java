/*
 * Binds fragment_skill_manager: a LinearLayout root with a LoadingLayout and a RecyclerView.
 * inflate builds the tree without a parent and requires the loading layout, then the list. It
 * returns a binding over them or throws with the name of the first one missing.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.LoadingLayout;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FragmentSkillManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSkillManagerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentSkillManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree is unattached; the caller adds getRoot() to a container.
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_skill_manager, null, false);
    int id;
    // A break exits here with id left at the failed lookup, so the message names the loading
    // layout before the list when both are absent.
    missingId: {
      id = com.mitezo.R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentSkillManagerBinding((LinearLayout) rootView, loadingLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
