/*
 * Holds references to a ConstraintLayout root and twenty required child views, which the caller
 * passes in, and finds six more children itself. The required views arrive through the constructor
 * in a fixed parameter order and are stored unchanged. The six extra views are looked up under
 * rootView once, at construction, and may be null. getRoot returns the ConstraintLayout root.
 * Because there is no inflate or bind method here, callers must find the twenty required views
 * before constructing an instance.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mitezo.widget.room.indicatorGiftView;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SegmentTabLayout;

public final class DialogRoomGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final indicatorGiftView actionIndicator;

  @NonNull
  public final FrameLayout actionLeftIv;

  @NonNull
  public final FrameLayout actionRightIv;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayoutCompat llOrRvSeatUser;

  @NonNull
  public final LinearLayout llSingleSeatUserInfo;

  @NonNull
  public final RecyclerView rvSeatUser;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final SegmentTabLayout slidTab;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ViewPager viewPager;

  public final LinearLayout countLayout;

  public final ImageView countArrow;

  public final LinearLayout countBar;

  public final TextView giftCountText;

  public final FrameLayout popupContainer;

  public final ImageView selectAllIcon;

  /**
   * Twenty required views come first, in the same order as the fields. Swapping two arguments of
   * the same type, such as two of the TextViews, compiles but binds the wrong view.
   */
  public DialogRoomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull indicatorGiftView actionIndicator,
      @NonNull FrameLayout actionLeftIv,
      @NonNull FrameLayout actionRightIv,
      @NonNull ConstraintLayout bottomContainer,
      @NonNull ImageView avatarIv,
      @NonNull ImageView ivSelect,
      @NonNull View line,
      @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayoutCompat llOrRvSeatUser,
      @NonNull LinearLayout llSingleSeatUserInfo,
      @NonNull RecyclerView rvSeatUser,
      @NonNull ImageView settingIv,
      @NonNull SegmentTabLayout slidTab,
      @NonNull TextView tvAge,
      @NonNull TextView tvBalance,
      @NonNull TextView tvCharge,
      @NonNull TextView usernameTv,
      @NonNull TextView tvAdd,
      @NonNull ImageView iconIv,
      @NonNull ViewPager viewPager) {
    // The required views are stored as given, without any lookup or check.
    this.rootView = rootView;
    this.actionIndicator = actionIndicator;
    this.actionLeftIv = actionLeftIv;
    this.actionRightIv = actionRightIv;
    this.bottomContainer = bottomContainer;
    this.avatarIv = avatarIv;
    this.ivSelect = ivSelect;
    this.line = line;
    this.emptyLayout = emptyLayout;
    this.llOrRvSeatUser = llOrRvSeatUser;
    this.llSingleSeatUserInfo = llSingleSeatUserInfo;
    this.rvSeatUser = rvSeatUser;
    this.settingIv = settingIv;
    this.slidTab = slidTab;
    this.tvAge = tvAge;
    this.tvBalance = tvBalance;
    this.tvCharge = tvCharge;
    this.usernameTv = usernameTv;
    this.tvAdd = tvAdd;
    this.iconIv = iconIv;
    this.viewPager = viewPager;
    // R is not imported in this file, so these IDs use the full com.mitezo.R path. Each lookup
    // runs only here, and the fields are final, so a view added under rootView later is never
    // picked up.
    this.countLayout = ViewBindings.findChildViewById(rootView, com.mitezo.R.id.count_layout);
    this.countArrow = ViewBindings.findChildViewById(rootView, com.mitezo.R.id.count_arrow);
    this.countBar = ViewBindings.findChildViewById(rootView, com.mitezo.R.id.count_bar);
    this.giftCountText = ViewBindings.findChildViewById(rootView, com.mitezo.R.id.gift_count_text);
    this.popupContainer = ViewBindings.findChildViewById(rootView, com.mitezo.R.id.popup_container);
    this.selectAllIcon = ViewBindings.findChildViewById(rootView, com.mitezo.R.id.select_all_icon);
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout root, typed as View as ViewBinding requires.
    return rootView;
  }
}
