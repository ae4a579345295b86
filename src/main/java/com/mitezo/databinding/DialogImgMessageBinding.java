/*
 * Inflates the dialog_img_message layout and binds four TextViews from it. inflate passes the new
 * root to bind, which finds each view by ID, stops at the first missing one with a
 * NullPointerException naming it, and otherwise builds the binding. getRoot returns the root that
 * bind was given, so this layout can be shown while its text views are read through the fields.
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

public final class DialogImgMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView confirmButton;

  /**
   * R.id.closeButton is also used by DialogAstrictBinding, where it is held as a plain View. Here
   * the view found under that ID must be a TextView, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final TextView closeButton;

  public DialogImgMessageBinding(@NonNull View rootView,
      @NonNull TextView tvConfirm,
      @NonNull TextView hintText,
      @NonNull TextView confirmButton,
      @NonNull TextView closeButton) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.hintText = hintText;
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root comes back unattached,
    // with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the returned view the
    // layout root even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_img_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order tvConfirm, hintText, confirmButton, closeButton. id is updated
      // before each one, so a break reports exactly the view that was not found.
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new DialogImgMessageBinding(rootView, tvConfirm, hintText, confirmButton, closeButton);
    }
    // The NullPointerException message comes from the resource name, e.g. one ending in
    // id/hintText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
