package com.mitezo.databinding;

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
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final GenderAgeView ageGenderView;

  @NonNull
  public final ImageView bannerRight;

  @NonNull
  public final IncludeBottomUserBinding bottomUser;

  @NonNull
  public final RoundView ivAvatar;

  @NonNull
  public final ImageView clickBg;

  @NonNull
  public final ImageView cornerTopRight;

  @NonNull
  public final ImageView cornerBottomRight;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final LinearLayout followBtn;

  @NonNull
  public final LinearLayout followBtn2;

  @NonNull
  public final LinearLayout giftBtn;

  @NonNull
  public final LinearLayout giftBtn2;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LabelsView tagLayout;

  @NonNull
  public final RichCharmVipView2 richCharmVipView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout pickBtn;

  @NonNull
  public final LinearLayout photosContainer;

  @NonNull
  public final RelativeLayout recentVisitBtn;

  @NonNull
  public final RelativeLayout recentVisitBtn2;

  @NonNull
  public final RelativeLayout refreshBtn;

  @NonNull
  public final SoundLineView soundLineView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView toolbarRightTitle;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView followLabel;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final TextView guestBookText;

  @NonNull
  public final TextView guestCount;

  @NonNull
  public final TextView interactionText;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView reserveText;

  @NonNull
  public final UserNameTextView tvNickname;

  @NonNull
  public final TextView wordsText;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final TextView userType;

  @NonNull
  public final ViewPager viewPager;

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
    this.bottomLayout = bottomLayout;
    this.ageGenderView = ageGenderView;
    this.bannerRight = bannerRight;
    this.bottomUser = bottomUser;
    this.ivAvatar = ivAvatar;
    this.clickBg = clickBg;
    this.cornerTopRight = cornerTopRight;
    this.cornerBottomRight = cornerBottomRight;
    this.coverBg = coverBg;
    this.followBtn = followBtn;
    this.followBtn2 = followBtn2;
    this.giftBtn = giftBtn;
    this.giftBtn2 = giftBtn2;
    this.loadingLayout = loadingLayout;
    this.tagLayout = tagLayout;
    this.richCharmVipView = richCharmVipView;
    this.refreshLayout = refreshLayout;
    this.pickBtn = pickBtn;
    this.photosContainer = photosContainer;
    this.recentVisitBtn = recentVisitBtn;
    this.recentVisitBtn2 = recentVisitBtn2;
    this.refreshBtn = refreshBtn;
    this.soundLineView = soundLineView;
    this.tabLayout = tabLayout;
    this.toolbarRightTitle = toolbarRightTitle;
    this.toolbarSubtitle = toolbarSubtitle;
    this.followLabel = followLabel;
    this.followText = followText;
    this.giftText = giftText;
    this.guestBookText = guestBookText;
    this.guestCount = guestCount;
    this.interactionText = interactionText;
    this.ratingLabel = ratingLabel;
    this.ratingText = ratingText;
    this.reserveText = reserveText;
    this.tvNickname = tvNickname;
    this.wordsText = wordsText;
    this.userLevel = userLevel;
    this.userType = userType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
