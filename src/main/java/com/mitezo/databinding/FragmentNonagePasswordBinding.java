/*
 * Binds fragment_nonage_password: a LinearLayout root with an EditCodeView and three TextViews.
 * inflate builds the tree without a parent, then looks up the code view, title, subtitle and
 * submit text in that order. It either returns a binding over all four or throws, naming the first
 * child not found.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.EditCodeView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class FragmentNonagePasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditCodeView codeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView submitText;

  public FragmentNonagePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditCodeView codeView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is left detached; the caller adds getRoot() to its container.
    View rootView = inflater.inflate(com.mitezo.R.layout.fragment_nonage_password, null, false);
    int id;
    // Each lookup that returns null breaks out with id still set to that view, so the throw after
    // this block names exactly the child that was missing.
    missingId: {
      id = com.mitezo.R.id.codeView;
      EditCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.mitezo.R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.mitezo.R.id.submitText;
      // This is the last lookup; control reaches the constructor call only once all four children
      // are found.
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentNonagePasswordBinding((LinearLayout) rootView, codeView, titleText, subtitleText, submitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
