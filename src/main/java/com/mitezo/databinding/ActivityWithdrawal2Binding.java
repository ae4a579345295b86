/*
 * Keeps references to the views of one screen whose root is a LinearLayout. All of them are handed
 * in through the constructor, which copies each argument into the matching field; no lookup or
 * inflation happens in this class.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class ActivityWithdrawal2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout flAccount;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A nested binding for an included layout; its views are reached through it rather than through
   * fields here.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBalance;

  /**
   * Arguments map one to one onto fields of the same name and in the same order. Adding a view
   * means adding both a field and a parameter at the matching position for callers. Because
   * several arguments are TextViews, a swap between them compiles but binds the wrong view.
   */
  public ActivityWithdrawal2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgree,
      @NonNull EditText etAmount,
      @NonNull FrameLayout flAccount,
      @NonNull ImageView ivIcon,
      @NonNull IncludeTitleBinding includeTitle,
      @NonNull TextView tvWithdraw,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvTip1,
      @NonNull TextView tvTip2,
      @NonNull TextView tvTip3,
      @NonNull TextView tvTip4,
      @NonNull TextView tvAll,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.ivAgree = ivAgree;
    this.etAmount = etAmount;
    this.flAccount = flAccount;
    this.ivIcon = ivIcon;
    this.includeTitle = includeTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvAgreement = tvAgreement;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvAll = tvAll;
    this.tvBalance = tvBalance;
  }

  /**
   * Returns the LinearLayout root, typed as View.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
