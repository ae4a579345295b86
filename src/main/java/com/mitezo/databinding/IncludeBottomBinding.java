/*
 * Wraps an already-inflated bottom bar whose root is a ShadowLayout. bind casts the given view and
 * requires a RelativeLayout and an action TextView under it. It returns a binding whose rootView
 * and bottomLayout are that same ShadowLayout. If a required child is missing, it throws with that
 * child's resource name.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitezo.widget.ShadowLayout;

public final class IncludeBottomBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout bottomLayout;

  @NonNull
  public final TextView actionText;

  public IncludeBottomBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout bottomLayout, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBinding bind(@NonNull View rootView) {
    // The passed view is the bar itself, so it is cast, not searched for; a view of another type
    // throws ClassCastException.
    ShadowLayout bottomLayout = (ShadowLayout) rootView;
    int id;
    missingId: {
      // The inner layout is only required to be present, it is not kept.
      id = R.id.photos_container;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The actionText field is filled from close_status_text.
      id = R.id.close_status_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The cast root is passed twice, which makes both fields the same object.
      return new IncludeBottomBinding(bottomLayout, bottomLayout, actionText);
    }
    // id still holds whichever of the two lookups failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
