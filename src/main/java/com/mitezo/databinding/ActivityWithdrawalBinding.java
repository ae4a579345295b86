/*
 * Holds final references to the views of one screen rooted in a LinearLayout. The caller supplies
 * every view through the constructor, and the class only stores them, with no inflate or bind of
 * its own. All fields are public and final, so the set of views is fixed for the binding's life,
 * while each view's own state can still change.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView accountAvatar;

  @NonNull
  public final ImageView alipayLayout;

  @NonNull
  public final ImageView accountIcon;

  /**
   * titleBar is a nested binding for an included layout, not a view; its views are reached through
   * that binding's fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final RelativeLayout accountLayout;

  @NonNull
  public final LinearLayout accountStatusView;

  @NonNull
  public final LinearLayout tipsIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView wechatLayout;

  @NonNull
  public final TextView amountText;

  /**
   * Each argument goes to the field of the same name. The constructor neither checks nor looks
   * anything up, so the fields hold whatever the caller passes. With eleven parameters sharing
   * only three view types, ordering mistakes between same-typed arguments compile silently.
   */
  public ActivityWithdrawalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull EditText accountInput,
      @NonNull EditText amountInput,
      @NonNull ImageView accountAvatar,
      @NonNull ImageView alipayLayout,
      @NonNull ImageView accountIcon,
      @NonNull IncludeTitleBinding titleBar,
      @NonNull RelativeLayout accountLayout,
      @NonNull LinearLayout accountStatusView,
      @NonNull LinearLayout tipsIcon,
      @NonNull TextView accountName,
      @NonNull TextView submitButton,
      @NonNull TextView agreementText,
      @NonNull TextView tipsText,
      @NonNull TextView ruleText,
      @NonNull TextView wechatLayout,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.accountInput = accountInput;
    this.amountInput = amountInput;
    this.accountAvatar = accountAvatar;
    this.alipayLayout = alipayLayout;
    this.accountIcon = accountIcon;
    this.titleBar = titleBar;
    this.accountLayout = accountLayout;
    this.accountStatusView = accountStatusView;
    this.tipsIcon = tipsIcon;
    this.accountName = accountName;
    this.submitButton = submitButton;
    this.agreementText = agreementText;
    this.tipsText = tipsText;
    this.ruleText = ruleText;
    this.wechatLayout = wechatLayout;
    this.amountText = amountText;
  }

  /**
   * Returns the LinearLayout root, typed as View as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
