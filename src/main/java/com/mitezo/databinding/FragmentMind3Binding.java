/*
 * Binds fragment_mind3, whose root view is itself the RecyclerView, so the rootView and
 * recyclerView fields refer to the same object.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FragmentMind3Binding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMind3Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMind3Binding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_mind3, null, false);
    int id;
    missingId: {
      // id is set only so the shared error path below has a resource name to report.
      id = com.mitezo.R.id.recyclerView;
      // The root is cast rather than searched, because findChildViewById looks only below the root
      // and would not return the root itself. A root of another type fails here with
      // ClassCastException.
      RecyclerView recyclerView = (RecyclerView) rootView;
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMind3Binding((RecyclerView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
