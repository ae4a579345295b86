/*
 * Holds the views of one item under a CardView root: a RoundView, a RoundImageView, a
 * RelativeLayout, a UserNameTextView and thirteen TextViews. The constructor only stores what it
 * is given, and getRoot returns the CardView. Whoever builds this must therefore supply every view
 * already found in the tree, since nothing here checks or looks them up.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.mitezo.widget.RoundImageView;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

public final class ItemWorkOrderBinding implements ViewBinding {
  /**
   * Typed as CardView, but getRoot returns it as a plain View, so callers that need CardView
   * methods should read this field.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RoundView ivAvatar;

  @NonNull
  public final RoundImageView ivSkillIcon;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvPendingAction;

  @NonNull
  public final TextView tvPrimaryAction;

  @NonNull
  public final TextView tvItemAction;

  @NonNull
  public final TextView tvHiddenAction;

  @NonNull
  public final TextView tvCommentAction;

  @NonNull
  public final TextView tvServingAction;

  @NonNull
  public final UserNameTextView tvNickname;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTotalCoin;

  @NonNull
  public final TextView tvAcceptedAction;

  /**
   * Parameters follow field order, with seventeen views after the root. Thirteen of them are
   * TextViews, so a reordering would compile and silently bind the wrong views.
   */
  public ItemWorkOrderBinding(@NonNull CardView rootView,
      @NonNull RoundView ivAvatar,
      @NonNull RoundImageView ivSkillIcon,
      @NonNull RelativeLayout rlContent,
      @NonNull TextView tvPendingAction,
      @NonNull TextView tvPrimaryAction,
      @NonNull TextView tvItemAction,
      @NonNull TextView tvHiddenAction,
      @NonNull TextView tvCommentAction,
      @NonNull TextView tvServingAction,
      @NonNull UserNameTextView tvNickname,
      @NonNull TextView tvBuyCount,
      @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillPrice,
      @NonNull TextView tvSynopsis,
      @NonNull TextView tvInfo,
      @NonNull TextView tvTotalCoin,
      @NonNull TextView tvAcceptedAction) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSkillIcon = ivSkillIcon;
    this.rlContent = rlContent;
    this.tvPendingAction = tvPendingAction;
    this.tvPrimaryAction = tvPrimaryAction;
    this.tvItemAction = tvItemAction;
    this.tvHiddenAction = tvHiddenAction;
    this.tvCommentAction = tvCommentAction;
    this.tvServingAction = tvServingAction;
    this.tvNickname = tvNickname;
    this.tvBuyCount = tvBuyCount;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
    this.tvSynopsis = tvSynopsis;
    this.tvInfo = tvInfo;
    this.tvTotalCoin = tvTotalCoin;
    this.tvAcceptedAction = tvAcceptedAction;
  }

  /**
   * Returns the CardView widened to View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
