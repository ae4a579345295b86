/*
 * Bundles nine references for one screen, set once through the constructor with no view lookup
 * here; getRoot returns the LinearLayout root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The login screen: phone and code inputs, the get-code button (h), the login button, the
 * agreement checkbox and text, one-click login and the support contact.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  /**
   * etPhone and etCode are EditText, so their current input comes from getText().
   */
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final TextView h;
  @NonNull
  public final TextView tvLogin;
  /**
   * A CheckBox: isChecked() reports the agreement state at the moment of the call.
   */
  @NonNull
  public final CheckBox cbAgreement;
  @NonNull
  public final TextView tvAgreement;
  @NonNull
  public final TextView tvOneClick;
  @NonNull
  public final TextView tvContact;

  /**
   * Five TextView parameters share one type, so swapping two still compiles but wires the wrong
   * view; keep the argument order matching the fields.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etCode, @NonNull TextView h, @NonNull TextView tvLogin,
      @NonNull CheckBox cbAgreement, @NonNull TextView tvAgreement, @NonNull TextView tvOneClick,
      @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.h = h;
    this.tvLogin = tvLogin;
    this.cbAgreement = cbAgreement;
    this.tvAgreement = tvAgreement;
    this.tvOneClick = tvOneClick;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
