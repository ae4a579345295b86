/*
 * Holds typed references to the views of the activity_skill_confirm_order layout, built by
 * inflating that layout or by resolving ids under an existing root view. Both inflate overloads
 * end in bind. bind checks twenty-six required ids in a fixed order and either constructs the
 * binding or throws, naming the first absent id. The titleBar field is a nested binding made by
 * passing the view found under its id to IncludeToolbarBinding.bind. The rest are the found views
 * themselves, cast to the field types.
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
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.UserNameTextView;

/**
 * Every field is final and set once in the constructor, so an instance always refers to the single
 * view tree it was bound to.
 */
public final class ActivitySkillConfirmOrderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View cvGameType;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSkillIcon;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final View rateDivider;

  /**
   * A binding, not a view: it wraps the view found under the titleBar id and reaches that included
   * layout through IncludeToolbarBinding.
   */
  @NonNull
  public final IncludeToolbarBinding titleBar;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final UserNameTextView tvNickname;

  @NonNull
  public final TextView tvOrderCount;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSkillLevel;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final RichCharmVipView2 vipView;

  @NonNull
  public final View llGame;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final View gameLayout;

  @NonNull
  public final TextView gameNameView;

  public ActivitySkillConfirmOrderBinding(@NonNull View rootView,
      @NonNull View cvGameType,
      @NonNull GenderAgeView genderAgeView,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSkillIcon,
      @NonNull LoadingLayout loadingLayout,
      @NonNull View rateDivider,
      @NonNull IncludeToolbarBinding titleBar,
      @NonNull TextView tvActiveTime,
      @NonNull TextView tvCoin,
      @NonNull TextView tvConfirm,
      @NonNull TextView tvCount,
      @NonNull TextView tvMinus,
      @NonNull UserNameTextView tvNickname,
      @NonNull TextView tvOrderCount,
      @NonNull TextView tvPayAmount,
      @NonNull TextView tvPlus,
      @NonNull TextView tvPrice,
      @NonNull TextView tvRate,
      @NonNull TextView tvSkillLevel,
      @NonNull TextView tvSkillName,
      @NonNull TextView tvTotalPrice,
      @NonNull RichCharmVipView2 vipView,
      @NonNull View llGame,
      @NonNull TextView tvGame,
      @NonNull View gameLayout,
      @NonNull TextView gameNameView) {
    this.rootView = rootView;
    this.cvGameType = cvGameType;
    this.genderAgeView = genderAgeView;
    this.ivAvatar = ivAvatar;
    this.ivSkillIcon = ivSkillIcon;
    this.loadingLayout = loadingLayout;
    this.rateDivider = rateDivider;
    this.titleBar = titleBar;
    this.tvActiveTime = tvActiveTime;
    this.tvCoin = tvCoin;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvNickname = tvNickname;
    this.tvOrderCount = tvOrderCount;
    this.tvPayAmount = tvPayAmount;
    this.tvPlus = tvPlus;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvSkillLevel = tvSkillLevel;
    this.tvSkillName = tvSkillName;
    this.tvTotalPrice = tvTotalPrice;
    this.vipView = vipView;
    this.llGame = llGame;
    this.tvGame = tvGame;
    this.gameLayout = gameLayout;
    this.gameNameView = gameNameView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: inflate would otherwise return parent, and bind
    // would search from the wrong view. The parent still shapes root's layout params before
    // addView places it.
    View root = inflater.inflate(R.layout.activity_skill_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillConfirmOrderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup jumps past the return to the error lines after it, so
    // those lines run only on failure.
    missingId: {
      id = R.id.cvGameType;
      View cvGameType = ViewBindings.findChildViewById(rootView, id);
      if (cvGameType == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      // The generic lookup is cast to GenderAgeView at this assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view error. The same holds
      // for the other custom widget fields.
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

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

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rateDivider;
      View rateDivider = ViewBindings.findChildViewById(rootView, id);
      if (rateDivider == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // Built only after the included root was found, so a layout lacking titleBar is reported by
      // this method's own message.
      IncludeToolbarBinding titleBar = IncludeToolbarBinding.bind(titleBarView);

      id = R.id.tvActiveTime;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      UserNameTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvOrderCount;
      TextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPlus;
      TextView tvPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlus == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSkillLevel;
      TextView tvSkillLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillLevel == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.vipView;
      RichCharmVipView2 vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // These last four lookups come after vipView, so an absence among them is reported only if
      // every earlier id was found.
      id = R.id.llGame;
      View llGame = ViewBindings.findChildViewById(rootView, id);
      if (llGame == null) {
        break missingId;
      }

      id = R.id.tvGame;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.gameLayout;
      View gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.gameNameView;
      TextView gameNameView = ViewBindings.findChildViewById(rootView, id);
      if (gameNameView == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; most arguments are TextView or View, so
      // a swap would compile and wire a view into the wrong field.
      return new ActivitySkillConfirmOrderBinding(rootView, cvGameType, genderAgeView, ivAvatar, ivSkillIcon, loadingLayout, rateDivider, titleBar, tvActiveTime, tvCoin, tvConfirm, tvCount, tvMinus, tvNickname, tvOrderCount, tvPayAmount, tvPlus, tvPrice, tvRate, tvSkillLevel, tvSkillName, tvTotalPrice, vipView, llGame, tvGame, gameLayout, gameNameView);
    }
    // Turns the id from the failed step into its full package:id/entry resource name;
    // getResourceName throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id name makes a layout without a required view fail here,
    // when bound, instead of later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
