/*
 * Binds the dialog_anonymity layout. inflate creates the view tree, and bind, which both inflate
 * methods end in, finds the five required children by id and passes them to the constructor. If
 * any is missing, bind throws a NullPointerException naming the first missing id in lookup order,
 * so a binding returned by bind has all five fields set.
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

public final class DialogAnonymityBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView atTextView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView banTextView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cancelTextView;

  @NonNull
  public final TextView nameTextView;

  public DialogAnonymityBinding(@NonNull View rootView,
      @NonNull TextView atTextView,
      @NonNull ImageView avatarImageView,
      @NonNull TextView banTextView,
      @NonNull View cancelTextView,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.atTextView = atTextView;
    this.avatarImageView = avatarImageView;
    this.banTextView = banTextView;
    this.cancelTextView = cancelTextView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnonymityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is consulted only for layout params and may be null while attachToParent is false; with
   * true it must be non-null, or addView throws.
   */
  @NonNull
  public static DialogAnonymityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_anonymity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnonymityBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error path after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.atTextView;
      TextView atTextView = ViewBindings.findChildViewById(rootView, id);
      if (atTextView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.banTextView;
      TextView banTextView = ViewBindings.findChildViewById(rootView, id);
      if (banTextView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      View cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new DialogAnonymityBinding(rootView, atTextView, avatarImageView, banTextView, cancelTextView, nameTextView);
    }
    // For example, if avatarImageView is absent, atTextView passes, the second lookup breaks, and
    // the message carries the resource name of R.id.avatarImageView. Later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
