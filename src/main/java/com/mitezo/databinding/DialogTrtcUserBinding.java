/*
 * Inflates the dialog_trtc_user layout and binds thirty-two of its children into typed fields:
 * three plain Views, a GenderAgeView, nine ImageViews, a RichCharmVipView2 and eighteen TextViews.
 * Control flows from inflate to bind to the constructor. bind searches for each ID in field order,
 * and on the first miss jumps to a single throw that reports that ID's resource name. Only when
 * all thirty-two are found does bind construct the binding, so an instance returned by bind has
 * every field non-null. getRoot returns the root view bind received.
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
import com.mitezo.widget.RichCharmVipView2;

public final class DialogTrtcUserBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * clGuard, flowManage and flowOperate are held only as plain View. Only View methods are
   * available on them without a cast, and the layout may use any view type under these IDs.
   */
  @NonNull
  public final View clGuard;

  @NonNull
  public final View flowManage;

  @NonNull
  public final View flowOperate;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The three guard avatars and three guard badges are separate numbered fields, each found by its
   * own ID. There is no array or index over them.
   */
  @NonNull
  public final ImageView ivGuardAvatar1;

  @NonNull
  public final ImageView ivGuardAvatar2;

  @NonNull
  public final ImageView ivGuardAvatar3;

  @NonNull
  public final ImageView ivGuardBadge1;

  @NonNull
  public final ImageView ivGuardBadge2;

  @NonNull
  public final ImageView ivGuardBadge3;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RichCharmVipView2 richCharmVipView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvBlacklist;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHandUp;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvKick;

  @NonNull
  public final TextView tvLeaveSeat;

  @NonNull
  public final TextView tvManageExtra;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrivateChat;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root followed by thirty-two children, in the exact order bind passes them. Adding or
   * removing a view means changing the field, this parameter list, the assignment below and the
   * call in bind together.
   */
  public DialogTrtcUserBinding(@NonNull View rootView,
      @NonNull View clGuard,
      @NonNull View flowManage,
      @NonNull View flowOperate,
      @NonNull GenderAgeView genderAgeView,
      @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivAvatar,
      @NonNull ImageView ivGuardAvatar1,
      @NonNull ImageView ivGuardAvatar2,
      @NonNull ImageView ivGuardAvatar3,
      @NonNull ImageView ivGuardBadge1,
      @NonNull ImageView ivGuardBadge2,
      @NonNull ImageView ivGuardBadge3,
      @NonNull ImageView ivHome,
      @NonNull RichCharmVipView2 richCharmVipView,
      @NonNull TextView tvAdmin,
      @NonNull TextView tvAt,
      @NonNull TextView tvAuthentication,
      @NonNull TextView tvBlacklist,
      @NonNull TextView tvCompany,
      @NonNull TextView tvFollow,
      @NonNull TextView tvHandUp,
      @NonNull TextView tvId,
      @NonNull TextView tvInfo,
      @NonNull TextView tvKick,
      @NonNull TextView tvLeaveSeat,
      @NonNull TextView tvManageExtra,
      @NonNull TextView tvMic,
      @NonNull TextView tvMute,
      @NonNull TextView tvNickname,
      @NonNull TextView tvPrivateChat,
      @NonNull TextView tvReport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGuard = clGuard;
    this.flowManage = flowManage;
    this.flowOperate = flowOperate;
    this.genderAgeView = genderAgeView;
    this.ivAuthentication = ivAuthentication;
    this.ivAvatar = ivAvatar;
    this.ivGuardAvatar1 = ivGuardAvatar1;
    this.ivGuardAvatar2 = ivGuardAvatar2;
    this.ivGuardAvatar3 = ivGuardAvatar3;
    this.ivGuardBadge1 = ivGuardBadge1;
    this.ivGuardBadge2 = ivGuardBadge2;
    this.ivGuardBadge3 = ivGuardBadge3;
    this.ivHome = ivHome;
    this.richCharmVipView = richCharmVipView;
    this.tvAdmin = tvAdmin;
    this.tvAt = tvAt;
    this.tvAuthentication = tvAuthentication;
    this.tvBlacklist = tvBlacklist;
    this.tvCompany = tvCompany;
    this.tvFollow = tvFollow;
    this.tvHandUp = tvHandUp;
    this.tvId = tvId;
    this.tvInfo = tvInfo;
    this.tvKick = tvKick;
    this.tvLeaveSeat = tvLeaveSeat;
    this.tvManageExtra = tvManageExtra;
    this.tvMic = tvMic;
    this.tvMute = tvMute;
    this.tvNickname = tvNickname;
    this.tvPrivateChat = tvPrivateChat;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root passed to the constructor. Through inflate, that is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static DialogTrtcUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The caller gets the detached root, for
    // example to set as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrtcUserBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, because inflate would then return the parent.
    // Attaching manually keeps the returned view the layout root. A true flag with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_trtc_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrtcUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit. A break skips the return and
    // lands on the throw with id still set to the ID just searched. Thirty-two lookups run in
    // sequence, so a missing view late in the list costs every earlier search first.
    missingId: {
      id = R.id.clGuard;
      View clGuard = ViewBindings.findChildViewById(rootView, id);
      if (clGuard == null) {
        break missingId;
      }

      id = R.id.flowManage;
      View flowManage = ViewBindings.findChildViewById(rootView, id);
      if (flowManage == null) {
        break missingId;
      }

      id = R.id.flowOperate;
      View flowOperate = ViewBindings.findChildViewById(rootView, id);
      if (flowOperate == null) {
        break missingId;
      }

      // The found view is cast to the declared type on assignment. A view of another class under
      // this ID fails with a ClassCastException here rather than reaching the break.
      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.ivAuthentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // The numbered IDs are checked 1, 2, 3 in order. If ivGuardAvatar2 and ivGuardAvatar3 are
      // both missing, the exception names only ivGuardAvatar2.
      id = R.id.ivGuardAvatar1;
      ImageView ivGuardAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivGuardAvatar2;
      ImageView ivGuardAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivGuardAvatar3;
      ImageView ivGuardAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardAvatar3 == null) {
        break missingId;
      }

      // The badges are searched only after all three avatars were found, so a layout lacking every
      // guard view reports ivGuardAvatar1, never a badge.
      id = R.id.ivGuardBadge1;
      ImageView ivGuardBadge1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardBadge1 == null) {
        break missingId;
      }

      id = R.id.ivGuardBadge2;
      ImageView ivGuardBadge2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardBadge2 == null) {
        break missingId;
      }

      id = R.id.ivGuardBadge3;
      ImageView ivGuardBadge3 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuardBadge3 == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      // RichCharmVipView2 is a project widget, and the same cast-on-assignment rule applies to it
      // as to GenderAgeView above.
      id = R.id.richCharmVipView;
      RichCharmVipView2 richCharmVipView = ViewBindings.findChildViewById(rootView, id);
      if (richCharmVipView == null) {
        break missingId;
      }

      // The remaining eighteen lookups are all TextViews, checked in roughly alphabetical order,
      // from tvAdmin through tvTitle.
      id = R.id.tvAdmin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tvAt;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvBlacklist;
      TextView tvBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklist == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvHandUp;
      TextView tvHandUp = ViewBindings.findChildViewById(rootView, id);
      if (tvHandUp == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvKick;
      TextView tvKick = ViewBindings.findChildViewById(rootView, id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tvLeaveSeat;
      TextView tvLeaveSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveSeat == null) {
        break missingId;
      }

      id = R.id.tvManageExtra;
      TextView tvManageExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvManageExtra == null) {
        break missingId;
      }

      id = R.id.tvMic;
      TextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tvMute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPrivateChat;
      TextView tvPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateChat == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // tvTitle is the last check. Falling through past it means all thirty-two views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Many neighbours share a type, so a
      // swap among the TextViews or ImageViews compiles and binds the wrong view without any
      // error.
      return new DialogTrtcUserBinding(rootView, clGuard, flowManage, flowOperate, genderAgeView, ivAuthentication, ivAvatar, ivGuardAvatar1, ivGuardAvatar2, ivGuardAvatar3, ivGuardBadge1, ivGuardBadge2, ivGuardBadge3, ivHome, richCharmVipView, tvAdmin, tvAt, tvAuthentication, tvBlacklist, tvCompany, tvFollow, tvHandUp, tvId, tvInfo, tvKick, tvLeaveSeat, tvManageExtra, tvMic, tvMute, tvNickname, tvPrivateChat, tvReport, tvTitle);
    }
    // id holds the ID from the failed step. For example, a layout without tvMute yields a message
    // ending in id/tvMute, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
