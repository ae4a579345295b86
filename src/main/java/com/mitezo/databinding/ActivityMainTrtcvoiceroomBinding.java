/*
 * Holds thirty-one view references for one screen, supplied through the constructor and kept as
 * final fields; no lookup or null check happens here, so whoever builds it must find every view
 * first. The root is a ConstraintLayout, returned by getRoot. Besides standard widgets it holds an
 * AnimView from the qgame animplayer library, a CircleImageView and a RewardView.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.RewardView;
import com.tencent.qgame.animplayer.AnimView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of activity_main_trtcvoiceroom, in the order VoiceAnchorActivity.createContentView passes them.
 */
public final class ActivityMainTrtcvoiceroomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimView animView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final FrameLayout btnToggleMic;

  @NonNull
  public final ImageView ivTopDecor;

  @NonNull
  public final LinearLayout llTopAction;

  /**
   * Declared as AppCompatImageButton, the only button-typed field here.
   */
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final FrameLayout flEffectOff;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBottomAction;

  /**
   * CircleImageView from the hdodenhof library draws its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView headAvatar;

  @NonNull
  public final ImageView ivAvatarFrame;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivAnchorBadge;

  @NonNull
  public final ImageView ivBottomMenu;

  /**
   * rvGift, rvChat and rvSeat are three separate RecyclerViews; each needs its own adapter and
   * layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView rvGift;

  /**
   * RewardView is a project widget; its type is fixed here, so replacing it in the layout means
   * changing this field and its parameter together.
   */
  @NonNull
  public final RewardView rewardView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvSeat;

  /**
   * Nine TextViews follow, tvTopInfo through tvAnchorHeat, in the same order as the constructor
   * takes them.
   */
  @NonNull
  public final TextView tvTopInfo;

  @NonNull
  public final TextView tvSubInfo;

  @NonNull
  public final TextView tvBottomEntry;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvRightEntry;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomUserCount;

  @NonNull
  public final TextView tvAnchorHeat;

  /**
   * Parameter order, not names, decides which field gets which view: ten ImageView and nine
   * TextView parameters share a type each, so a swap compiles and silently misbinds. Callers must
   * pass views in exactly this order.
   */
  public ActivityMainTrtcvoiceroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimView animView,
      @NonNull ImageView ivMenu,
      @NonNull ImageView ivTopIcon,
      @NonNull FrameLayout btnToggleMic,
      @NonNull ImageView ivTopDecor,
      @NonNull LinearLayout llTopAction,
      @NonNull AppCompatImageButton btnClose,
      @NonNull ImageView ivGiftIcon,
      @NonNull FrameLayout flEffectOff,
      @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBottomAction,
      @NonNull CircleImageView headAvatar,
      @NonNull ImageView ivAvatarFrame,
      @NonNull ImageView ivMute,
      @NonNull ImageView ivAnchorBadge,
      @NonNull ImageView ivBottomMenu,
      @NonNull RecyclerView rvGift,
      @NonNull RewardView rewardView,
      @NonNull ImageView ivBackground,
      @NonNull RecyclerView rvChat,
      @NonNull RecyclerView rvSeat,
      @NonNull TextView tvTopInfo,
      @NonNull TextView tvSubInfo,
      @NonNull TextView tvBottomEntry,
      @NonNull TextView tvAnchorName,
      @NonNull TextView tvExtraInfo,
      @NonNull TextView tvRightEntry,
      @NonNull TextView tvRoomTitle,
      @NonNull TextView tvRoomUserCount,
      @NonNull TextView tvAnchorHeat) {
    // Stored without checks; @NonNull here is an annotation for tools and does not stop a null at
    // run time.
    this.rootView = rootView;
    this.animView = animView;
    this.ivMenu = ivMenu;
    this.ivTopIcon = ivTopIcon;
    this.btnToggleMic = btnToggleMic;
    this.ivTopDecor = ivTopDecor;
    this.llTopAction = llTopAction;
    this.btnClose = btnClose;
    this.ivGiftIcon = ivGiftIcon;
    this.flEffectOff = flEffectOff;
    this.flContainer = flContainer;
    this.ivBottomAction = ivBottomAction;
    this.headAvatar = headAvatar;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivMute = ivMute;
    this.ivAnchorBadge = ivAnchorBadge;
    this.ivBottomMenu = ivBottomMenu;
    this.rvGift = rvGift;
    this.rewardView = rewardView;
    this.ivBackground = ivBackground;
    this.rvChat = rvChat;
    this.rvSeat = rvSeat;
    this.tvTopInfo = tvTopInfo;
    this.tvSubInfo = tvSubInfo;
    this.tvBottomEntry = tvBottomEntry;
    this.tvAnchorName = tvAnchorName;
    this.tvExtraInfo = tvExtraInfo;
    this.tvRightEntry = tvRightEntry;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomUserCount = tvRoomUserCount;
    this.tvAnchorHeat = tvAnchorHeat;
  }

  /**
   * Returns the ConstraintLayout root, the view to attach when showing this layout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
