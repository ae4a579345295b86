/*
 * Holds references to the views of one screen whose root is a LoadingLayout. There is no inflate
 * or bind here: whoever constructs it supplies almost every view, and the constructor copies each
 * argument into one or more public fields. Several fields are aliases of the same object, so a
 * change made through one shows through the other. Only tipView and tvAddTag are found by the
 * constructor itself, with findViewById on rootView.
 */
package com.mitezo.databinding;

import com.mitezo.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.SoundLineView;
import com.mitezo.widget.UserNameTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityUserHomePageBinding implements ViewBinding {
  /**
   * Passed separately from the loadingLayout argument; getRoot returns this one.
   */
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  /**
   * clHeader and header both receive the constructor's bottomLayout argument and are the same
   * ConstraintLayout. This differs from the bottomLayout field, which is a LinearLayout taken from
   * photosContainer.
   */
  @NonNull
  public final ConstraintLayout clHeader;
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final GenderAgeView ageGenderView;

  @NonNull
  public final ImageView ivLuckNumber;

  /**
   * A nested binding rather than a view; the included layout's views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeBottomUserBinding bottomUser;

  @NonNull
  public final RoundView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView voicePlayIcon;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVisitor;

  /**
   * loadingLayout and statusView are both assigned the loadingLayout argument, so they refer to
   * one object.
   */
  @NonNull
  public final LoadingLayout loadingLayout;
  @NonNull
  public final LoadingLayout statusView;

  @NonNull
  public final LabelsView tagLayout;

  @NonNull
  public final RichCharmVipView2 richCharmVipView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * rlBottomBar and bottomLayout both hold the photosContainer argument.
   */
  @NonNull
  public final LinearLayout rlBottomBar;
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * rlToolbar and toolbar both hold the recentVisitBtn2 argument.
   */
  @NonNull
  public final RelativeLayout rlToolbar;
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final SoundLineView soundLineView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvActiveTime;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeHint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityHint;

  @NonNull
  public final TextView tvFans;

  /**
   * tvFollowing and tvAttention both hold the guestCount argument.
   */
  @NonNull
  public final TextView tvFollowing;
  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOccupationHint;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final UserNameTextView tvNickname;

  @NonNull
  public final TextView tvSignature;

  /**
   * tvUserId and idText both hold the userLevel argument.
   */
  @NonNull
  public final TextView tvUserId;
  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView tvVoiceDuration;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Unlike the other fields, tipView and tvAddTag are not constructor arguments; the constructor
   * looks them up under rootView.
   */
  @NonNull
  public final View tipView;

  @NonNull
  public final View tvAddTag;

  /**
   * Argument names differ from the fields they fill, so the assignments below are the only map
   * between them. For example, bannerRight ends up in ivLuckNumber and clickBg in ivBack. When
   * adding or moving an argument, match by position and by its assignment, not by name. Many
   * arguments share a type, so a swapped pair still compiles.
   */
  public ActivityUserHomePageBinding(@NonNull LoadingLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner,
      @NonNull ConstraintLayout bottomLayout,
      @NonNull GenderAgeView ageGenderView,
      @NonNull ImageView bannerRight,
      @NonNull IncludeBottomUserBinding bottomUser,
      @NonNull RoundView ivAvatar,
      @NonNull ImageView clickBg,
      @NonNull ImageView cornerTopRight,
      @NonNull ImageView cornerBottomRight,
      @NonNull ImageView coverBg,
      @NonNull LinearLayout followBtn,
      @NonNull LinearLayout followBtn2,
      @NonNull LinearLayout giftBtn,
      @NonNull LinearLayout giftBtn2,
      @NonNull LoadingLayout loadingLayout,
      @NonNull LabelsView tagLayout,
      @NonNull RichCharmVipView2 richCharmVipView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout pickBtn,
      @NonNull LinearLayout photosContainer,
      @NonNull RelativeLayout recentVisitBtn,
      @NonNull RelativeLayout recentVisitBtn2,
      @NonNull RelativeLayout refreshBtn,
      @NonNull SoundLineView soundLineView,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView toolbarRightTitle,
      @NonNull TextView toolbarSubtitle,
      @NonNull TextView followLabel,
      @NonNull TextView followText,
      @NonNull TextView giftText,
      @NonNull TextView guestBookText,
      @NonNull TextView guestCount,
      @NonNull TextView interactionText,
      @NonNull TextView ratingLabel,
      @NonNull TextView ratingText,
      @NonNull TextView reserveText,
      @NonNull UserNameTextView tvNickname,
      @NonNull TextView wordsText,
      @NonNull TextView userLevel,
      @NonNull TextView userType,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    // The same argument goes into two fields here; later pairs below follow the same pattern.
    this.clHeader = bottomLayout;
    this.header = bottomLayout;
    this.ageGenderView = ageGenderView;
    this.ivLuckNumber = bannerRight;
    this.bottomUser = bottomUser;
    this.ivAvatar = ivAvatar;
    this.ivBack = clickBg;
    this.ivHeaderIcon = cornerTopRight;
    this.ivMore = cornerBottomRight;
    this.voicePlayIcon = coverBg;
    this.llFollow = followBtn;
    this.llGift = followBtn2;
    this.llShare = giftBtn;
    this.llVisitor = giftBtn2;
    this.loadingLayout = loadingLayout;
    this.statusView = loadingLayout;
    this.tagLayout = tagLayout;
    this.richCharmVipView = richCharmVipView;
    this.refreshLayout = refreshLayout;
    this.rlBack = pickBtn;
    this.rlBottomBar = photosContainer;
    this.bottomLayout = photosContainer;
    this.rlMore = recentVisitBtn;
    this.rlToolbar = recentVisitBtn2;
    this.toolbar = recentVisitBtn2;
    this.voiceLayout = refreshBtn;
    this.soundLineView = soundLineView;
    this.tabLayout = tabLayout;
    this.tvActiveTime = toolbarRightTitle;
    this.tvAge = toolbarSubtitle;
    this.tvAgeHint = followLabel;
    this.tvCity = followText;
    this.tvCityHint = giftText;
    this.tvFans = guestBookText;
    this.tvFollowing = guestCount;
    this.tvAttention = guestCount;
    this.tvFollow = interactionText;
    this.tvOccupation = ratingLabel;
    this.tvOccupationHint = ratingText;
    this.tvReport = reserveText;
    this.tvNickname = tvNickname;
    this.tvSignature = wordsText;
    this.tvUserId = userLevel;
    this.idText = userLevel;
    this.tvVoiceDuration = userType;
    this.viewPager = viewPager;
    // findViewById searches rootView and all its descendants, including rootView itself. If no
    // view carries the id, the field is left null. These lookups run at construction, so rootView
    // must already contain the views by then.
    this.tipView = rootView.findViewById(R.id.view_06f0);
    this.tvAddTag = rootView.findViewById(R.id.view_072c);
  }

  /**
   * Returns the LoadingLayout root, typed as View as ViewBinding requires.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
