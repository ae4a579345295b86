/*
 * Binds the include_title_vip layout. inflate creates the views, and bind finds rlBack, tvTitle
 * and tvRight under the root in that order, returning a binding or throwing for the first one that
 * is absent.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;

public final class IncludeTitleVipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRight;

  public IncludeTitleVipBinding(@NonNull View rootView,
      @NonNull View rlBack,
      @NonNull TextView tvTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching.
   */
  @NonNull
  public static IncludeTitleVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the inflated root to parent only when attachToParent is true; the inflater itself never
   * attaches it.
   */
  @NonNull
  public static IncludeTitleVipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_title_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleVipBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block jumps past the return to the throw below, with id naming the
    // view just looked up.
    missingId: {
      id = R.id.rlBack;
      View rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new IncludeTitleVipBinding(rootView, rlBack, tvTitle, tvRight);
    }
    // Reached only when a lookup returned null. The resource name comes from the root's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
