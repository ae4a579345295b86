/*
 * Holds a ConstraintLayout root and nine child views supplied by the caller: two ImageViews, two
 * ItemEditViews, a RadioGroup and four TextViews. getRoot returns the root. Nothing in this class
 * inflates a layout or looks views up, so whoever constructs it must find the children itself and
 * pass them in the constructor's parameter order.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitezo.widget.ItemEditView;

public final class DialogRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ItemEditView amountEdit;

  @NonNull
  public final ItemEditView countEdit;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextView rechargeText;

  public DialogRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon,
      @NonNull ItemEditView amountEdit,
      @NonNull ItemEditView countEdit,
      @NonNull RadioGroup radioGroup,
      @NonNull TextView balanceText,
      @NonNull TextView alertText,
      @NonNull TextView sendButton,
      @NonNull TextView rechargeText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.amountEdit = amountEdit;
    this.countEdit = countEdit;
    this.radioGroup = radioGroup;
    this.balanceText = balanceText;
    this.alertText = alertText;
    this.sendButton = sendButton;
    this.rechargeText = rechargeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout passed in, typed as View as ViewBinding requires.
    return rootView;
  }
}
