/*
 * Binds the activity_notification layout to typed fields: inflate builds the tree without a
 * parent, finds the included title, a LoadingLayout, a RecyclerView and a SmartRefreshLayout by id
 * in that order, and wraps the title view as IncludeTitleBinding. A binding is returned only when
 * all four are found; otherwise a NullPointerException names the first missing id. getRoot returns
 * the LinearLayoutCompat at the top.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.mitezo.widget.LoadingLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IncludeTitleBinding titleBinding, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout and all ids here resolve through the imported com.luck.picture.lib.R class.
    View rootView = inflater.inflate(R.layout.activity_notification, null, false);
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break skips the return and lands at the throw with id unchanged; if title_skill_detail
    // and loading are found but list_view is not, the message names list_view and
    // smart_refresh_layout is never looked up.
    missingId: {
      id = R.id.title_skill_detail;
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      // Created only once its view exists, so bind is never handed null.
      IncludeTitleBinding binding_titleBinding = IncludeTitleBinding.bind(titleBinding);

      id = R.id.loading;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ActivityNotificationBinding((LinearLayoutCompat) rootView, binding_titleBinding,
          loadingLayout, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
