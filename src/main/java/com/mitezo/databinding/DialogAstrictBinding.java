/*
 * Inflates the dialog_astrict layout and wraps it with typed references to three of its children.
 * inflate builds the view tree and passes its root to bind. bind finds two plain Views and an
 * ImageView by ID and hands them to the constructor, and getRoot later returns the root. If any
 * child is missing, bind throws rather than returning a partly filled object, so an instance
 * returned by bind has every field non-null.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;

public final class DialogAstrictBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View closeButton;

  @NonNull
  public final View enterButton;

  @NonNull
  public final ImageView imageView;

  public DialogAstrictBinding(@NonNull View rootView,
      @NonNull View closeButton,
      @NonNull View enterButton,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.enterButton = enterButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAstrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAstrictBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so this method still returns this layout's root and not the parent. If
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_astrict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAstrictBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found. For example, if enterButton is absent, closeButton was already found, id holds
    // R.id.enterButton, and imageView is never searched.
    missingId: {
      id = R.id.closeButton;
      View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enterButton;
      View enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new DialogAstrictBinding(rootView, closeButton, enterButton, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
