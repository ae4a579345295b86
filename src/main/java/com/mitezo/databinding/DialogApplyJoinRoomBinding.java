/*
 * Binds the dialog_apply_join_room layout to six typed fields. inflate builds the tree detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up actionButton,
 * closeButton, contentText, iconButton, statusImage and titleText in that order. It constructs the
 * binding only if all six are present, and otherwise throws a NullPointerException that names the
 * first one missing.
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

public final class DialogApplyJoinRoomBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView iconButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views without checks; bind is the path that ensures each is non-null before calling
   * this.
   */
  public DialogApplyJoinRoomBinding(@NonNull View rootView,
      @NonNull TextView actionButton,
      @NonNull View closeButton,
      @NonNull TextView contentText,
      @NonNull ImageView iconButton,
      @NonNull ImageView statusImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.iconButton = iconButton;
    this.statusImage = statusImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into layout params
   * here.
   */
  @NonNull
  public static DialogApplyJoinRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyJoinRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; the
    // optional add to parent follows.
    View root = inflater.inflate(R.layout.dialog_apply_join_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only views found among rootView's children by ViewBindings.findChildViewById count, and the
   * labelled block exits on the first null.
   */
  @NonNull
  public static DialogApplyJoinRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.iconButton;
      ImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; rootView becomes the binding's root.
      return new DialogApplyJoinRoomBinding(rootView, actionButton, closeButton, contentText, iconButton, statusImage, titleText);
    }
    // Example: a layout with actionButton and closeButton but no contentText stops at the third
    // lookup, and the message ends in contentText's resource name even if titleText is missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
