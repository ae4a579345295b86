/*
 * Groups a ConstraintLayout root with an image, an EditText, a RelativeLayout and a text view that
 * the caller supplies. The class performs no inflation or lookup, so the caller must build the
 * tree and pass each child in; getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogRoomMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * Assigns every argument to its final field in the order given; the same references are later
   * read through the public fields.
   */
  public DialogRoomMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull EditText editText,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.editText = editText;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
