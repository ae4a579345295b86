/*
 * Binds the item_skill_order layout: two ImageViews, an rlSkill view, a UserNameTextView and
 * fourteen TextViews. inflate builds the tree and hands the root to bind, which looks up the
 * eighteen child views one by one in field order. bind calls the constructor only when every
 * lookup succeeds; otherwise it throws, naming the first absent id. Callers then read the views
 * from the public final fields, which never change after construction.
 */
package com.mitezo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.R;
import com.mitezo.widget.UserNameTextView;

public final class ItemSkillOrderBinding implements ViewBinding {
  /**
   * The root given to bind, or the one produced by inflate; getRoot returns it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSkillIcon;

  /**
   * Typed only as View, so callers get no layout-specific methods without a cast.
   */
  @NonNull
  public final View rlSkill;

  @NonNull
  public final TextView tvApplyRefund;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvItemStatus;

  /**
   * findChildViewById is generic, so the assignment in bind casts the result to UserNameTextView.
   * A view of another class under this id would fail with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final UserNameTextView tvNickname;

  @NonNull
  public final TextView tvOrderAgain;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSynopsis;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes the root plus eighteen views in the same order bind finds them. Many share the TextView
   * type, so swapped arguments would still compile and bind the wrong views.
   */
  public ItemSkillOrderBinding(@NonNull View rootView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSkillIcon,
      @NonNull View rlSkill,
      @NonNull TextView tvApplyRefund,
      @NonNull TextView tvBuyCount,
      @NonNull TextView tvCancel,
      @NonNull TextView tvChat,
      @NonNull TextView tvComment,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvDelete,
      @NonNull TextView tvItemStatus,
      @NonNull UserNameTextView tvNickname,
      @NonNull TextView tvOrderAgain,
      @NonNull TextView tvPay,
      @NonNull TextView tvPrice,
      @NonNull TextView tvSkillName,
      @NonNull TextView tvSynopsis,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSkillIcon = ivSkillIcon;
    this.rlSkill = rlSkill;
    this.tvApplyRefund = tvApplyRefund;
    this.tvBuyCount = tvBuyCount;
    this.tvCancel = tvCancel;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvItemStatus = tvItemStatus;
    this.tvNickname = tvNickname;
    this.tvOrderAgain = tvOrderAgain;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvSkillName = tvSkillName;
    this.tvSynopsis = tvSynopsis;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, which leaves the root's layout params unset.
   */
  @NonNull
  public static ItemSkillOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and attachToParent false, the root gets layout params that fit the parent but is
   * not added. With true, it is added through addView before bind runs.
   */
  @NonNull
  public static ItemSkillOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, looks the view up under rootView and breaks out on null, so the later
   * lookups are skipped once one fails.
   */
  @NonNull
  public static ItemSkillOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the absent view. For
    // example, if only tvPay is missing, the thirteen lookups before it succeed, the message names
    // tvPay, and tvPrice, tvSkillName, tvSynopsis and tvTotal are never tried.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSkillIcon;
      ImageView ivSkillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSkillIcon == null) {
        break missingId;
      }

      id = R.id.rlSkill;
      View rlSkill = ViewBindings.findChildViewById(rootView, id);
      if (rlSkill == null) {
        break missingId;
      }

      id = R.id.tvApplyRefund;
      TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyRefund == null) {
        break missingId;
      }

      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvItemStatus;
      TextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      UserNameTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOrderAgain;
      TextView tvOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgain == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvSynopsis;
      TextView tvSynopsis = ViewBindings.findChildViewById(rootView, id);
      if (tvSynopsis == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have returned non-null views.
      return new ItemSkillOrderBinding(rootView, ivAvatar, ivSkillIcon, rlSkill, tvApplyRefund, tvBuyCount, tvCancel, tvChat, tvComment, tvConfirm, tvDelete, tvItemStatus, tvNickname, tvOrderAgain, tvPay, tvPrice, tvSkillName, tvSynopsis, tvTotal);
    }
    // Converts id to its resource name through the root's Resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
