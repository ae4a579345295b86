/*
 * Wraps a RelativeLayout title view. The static bind looks up the required children by resource id
 * and builds a binding whose fields hold the root, one image, the title layout and a text view.
 * The lookups run in a fixed order inside a labeled block, and the first one that finds nothing
 * jumps to a NullPointerException naming that id, so a binding is never built with a missing
 * child.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeTaskTitleBinding implements ViewBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are, with no checks; bind passes the same root object for both
   * rootView and rootLayout.
   */
  public IncludeTaskTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout rootLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTaskTitleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds that view's resource id for the error message.
    int id;
    // Example: if click_bg and corner_bottom_right are found but image_view3 is not, the break
    // leaves id at R.id.image_view3, and the exception message carries that id's resource name.
    missingId: {
      id = R.id.click_bg;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.corner_bottom_right;
      ImageView imgB = ViewBindings.findChildViewById(rootView, id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imgC = ViewBindings.findChildViewById(rootView, id);
      if (imgC == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, and is reached only after
      // the first three lookups succeed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recent_visit_btn;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_b;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      id = R.id.live_title;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      // The titleText field is filled from the live_title view.
      return new IncludeTaskTitleBinding((RelativeLayout) rootView, imageView, rootLayout,
          titleLayout, tvC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
