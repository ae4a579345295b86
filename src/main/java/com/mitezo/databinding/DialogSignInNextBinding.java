/*
 * Holds a FrameLayout root with a RelativeLayout, an image and a text view that are passed to the
 * constructor rather than looked up here. getRoot returns the FrameLayout.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSignInNextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Stores each supplied view in the final field of the same name.
   */
  public DialogSignInNextBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
