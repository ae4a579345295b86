/*
 * Inflates the dialog_gift_mall layout and exposes six of its children as typed fields: two plain
 * Views, an ImageView and three TextViews. The two inflate overloads funnel into bind. bind checks
 * each required ID in turn and either builds the binding or throws a NullPointerException naming
 * the first missing ID. Two fields are filled from IDs whose names differ from the field names, so
 * the layout IDs, not the field names, decide which views these fields point at.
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

public final class DialogGiftMallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Filled from the view whose ID is tv_primary_action. A layout change to that ID changes what
   * this field refers to.
   */
  @NonNull
  public final View cancelAction;

  /**
   * Filled from the view whose ID is second_text_view.
   */
  @NonNull
  public final View sureAction;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDays;

  public DialogGiftMallBinding(@NonNull View rootView,
      @NonNull View cancelAction,
      @NonNull View sureAction,
      @NonNull ImageView ivCover,
      @NonNull TextView tvName,
      @NonNull TextView tvCoin,
      @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.sureAction = sureAction;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvCoin = tvCoin;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftMallBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The explicit addView attaches the root when
    // asked, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because these first two IDs do not match the field names, a missing-view message here
      // reads tv_primary_action or second_text_view rather than cancelAction or sureAction.
      id = R.id.tv_primary_action;
      View cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.second_text_view;
      View sureAction = ViewBindings.findChildViewById(rootView, id);
      if (sureAction == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      return new DialogGiftMallBinding(rootView, cancelAction, sureAction, ivCover, tvName, tvCoin, tvDays);
    }
    // id still holds the ID of the failed lookup. For example, if tvCoin is missing, the message
    // ends in id/tvCoin and tvDays is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
