/*
 * Inflates the dialog_report layout and binds one ImageView and three TextViews from it. The path
 * runs from inflate to bind to the constructor. bind searches for each ID in a fixed order, and a
 * failed search skips to a single throw that names the missing ID. getRoot returns the root view
 * bind received, which is the inflated layout root when reached through inflate.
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

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewTip;

  public DialogReportBinding(@NonNull View rootView,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewButton,
      @NonNull TextView textViewContent,
      @NonNull TextView textViewTip) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewButton = textViewButton;
    this.textViewContent = textViewContent;
    this.textViewTip = textViewTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, any layout params on the root are not applied, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws. When false, the
    // root is returned unattached even though parent shaped its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of checks: imageViewIcon, textViewButton, textViewContent, textViewTip. If
      // textViewContent is absent, the first two were found, id holds R.id.textViewContent, and
      // textViewTip is skipped.
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewButton;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      id = R.id.textViewTip;
      TextView textViewTip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTip == null) {
        break missingId;
      }

      return new DialogReportBinding(rootView, imageViewIcon, textViewButton, textViewContent, textViewTip);
    }
    // The message is built from the resource name of the failed ID, so it reads like Missing
    // required view with ID: followed by a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
