/*
 * Binds activity_certification_result: the inflate overloads build the view tree and pass it to
 * bind, which looks up five required children in a fixed order and returns a binding holding them,
 * or throws naming the first id not found.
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

public final class ActivityCertificationResultBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final TextView titleText;

  public ActivityCertificationResultBinding(@NonNull View rootView,
      @NonNull TextView actionButton,
      @NonNull TextView descriptionText,
      @NonNull ImageView imageView,
      @NonNull IncludeTitleBinding titleBar,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleBar = titleBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the layout root's own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_result, parent, false);
    // The view is added only after inflating unattached, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out of this block, skipping the constructor.
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findChildViewById is generic, so a view with this id but of another class throws
      // ClassCastException at this assignment instead of breaking out.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding before titleText is checked, so titleText
      // is reported missing only after the title bar is found.
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleBarView);

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityCertificationResultBinding(rootView, actionButton, descriptionText, imageView, titleBar, titleText);
    }
    // Example: a layout lacking descriptionText stops after actionButton, and the message reads
    // "Missing required view with ID: " plus that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
