/*
 * Binds a layout made of a LinearLayout root, an included title section and a RecyclerView.
 * inflate builds the tree, looks up the title view and wraps it with IncludeTitleBinding.bind,
 * then looks up the list. If either view is absent, it throws an exception naming the missing id.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserAlbumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityUserAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding title, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.title = title;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot set to false, so the caller must attach getRoot()
    // itself.
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_user_album, null, false);
    int id;
    missingId: {
      id = com.mitezo.R.id.title;
      // Found as a plain View because the included title is wrapped in its own binding on the next
      // step rather than used directly.
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      // Runs only after the null check above, so bind receives an existing view.
      IncludeTitleBinding title = IncludeTitleBinding.bind(titleView);

      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityUserAlbumBinding((LinearLayout) rootView, title, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
