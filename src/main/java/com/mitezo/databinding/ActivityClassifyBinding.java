/*
 * Binds a LinearLayout screen holding an included title bar and a RecyclerView. inflate builds the
 * layout and finds the title include, then the RecyclerView, by ID. It either returns a binding
 * over both or throws a NullPointerException naming the first ID it could not find.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeTitleBinding titleBar;

  public ActivityClassifyBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_classify, null, false);
    int id;
    // If the title lookup fails, the RecyclerView is never searched for, so only the title bar's
    // ID is reported even when both are missing.
    missingId: {
      id = com.mitezo.R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleBarView);

      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityClassifyBinding((LinearLayout) rootView, titleBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
