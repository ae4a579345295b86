/*
 * Builds a binding for a LinearLayout screen that has only one looked-up child, an included title
 * bar. inflate finds that child by ID and throws a NullPointerException naming the ID if it is
 * absent. Otherwise it returns a binding whose root and content layout are the same object.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IncludeTitleBinding titleBar;

  public ActivityBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBar, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_browser, null, false);
    int id;
    // If the lookup fails, id is still set to the title bar ID, so the error path can name it.
    missingId: {
      id = R.id.title_skill_detail;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(include);

      // The root layout also serves as the content layout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Because rootView and contentLayout point to one view, children added to contentLayout go
      // into the root alongside the title bar.
      return new ActivityBrowserBinding(contentLayout, titleBar, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
