package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.EditCodeView;

/**
 * Holds a code entry view and three text views of a password layout under a LinearLayout root.
 */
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

  /**
   * titleText, subtitleText and submitText are all TextViews, so a swapped argument order compiles
   * unnoticed.
   */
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

}
