/*
 * Binds the six views of R.layout.fragment_nonage_open: title, description, sub-description and
 * hint texts, an icon and an action text. inflate builds the tree and passes its root to bind.
 * bind looks up each view by ID, stops with a NullPointerException at the first absent one, and
 * only then calls the constructor. The fields are final, so a binding always refers to the one
 * tree it was made from.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;

public final class FragmentNonageOpenBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView subDescText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as they are; bind is the only path shown that checks them for null
   * first.
   */
  public FragmentNonageOpenBinding(@NonNull View rootView,
      @NonNull TextView actionText,
      @NonNull TextView descText,
      @NonNull TextView hintText,
      @NonNull ImageView iconView,
      @NonNull TextView subDescText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.descText = descText;
    this.hintText = hintText;
    this.iconView = iconView;
    this.subDescText = subDescText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonageOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout root. addView then attaches it
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentNonageOpenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nonage_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonageOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so a break leaves id naming the view that was not
    // found. For example, a missing iconView stops the search after hintText, and subDescText and
    // titleText are never checked.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.subDescText;
      TextView subDescText = ViewBindings.findChildViewById(rootView, id);
      if (subDescText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentNonageOpenBinding(rootView, actionText, descText, hintText, iconView, subDescText, titleText);
    }
    // Converts the numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
