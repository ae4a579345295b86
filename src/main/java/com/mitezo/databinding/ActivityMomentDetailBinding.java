/*
 * Keeps twenty-seven final references for one screen, from a LinearLayout root down to a
 * ViewPager, all supplied to the constructor; no inflation or lookup happens here. Two entries,
 * bottomComment and titleBar, are nested bindings rather than views, and the rest mix platform
 * widgets, library views for tabs and Lottie playback, and project widgets.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;


import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundImageView;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;
import com.mitezo.widget.ninegrid.NineGridView;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout withdrawalContainer;

  @NonNull
  public final GenderAgeView genderAgeView;

  /**
   * A nested binding, so its views are reached through its own fields, not directly from this
   * class.
   */
  @NonNull
  public final IncludeBottomCommentBinding bottomComment;

  @NonNull
  public final IncludeTitleBinding titleBar;

  /**
   * RoundView, RoundImageView and RichCharmVipView2 are project widgets from com.mitezo.widget.
   */
  @NonNull
  public final RoundView roundView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final RoundImageView secondRoundImageView;

  /**
   * LottieAnimationView plays Lottie animations.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LoadingLayout loading;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RichCharmVipView2 richCharmVipView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  /**
   * SlidingTabLayout from the FlycoTabLayout library draws tabs and can be tied to the viewPager
   * field through setViewPager.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * UserNameTextView is a project widget, kept separate from the five plain TextView fields.
   */
  @NonNull
  public final UserNameTextView userNameTextView;

  @NonNull
  public final TextView lastTextView;

  /**
   * A ViewPager shows nothing until it is given a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Positional arguments: four RelativeLayout, five TextView, two RoundImageView and three
   * LinearLayout parameters, the root included, share types, so a swapped pair compiles but
   * misbinds views.
   */
  public ActivityMomentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout withdrawalContainer,
      @NonNull GenderAgeView genderAgeView,
      @NonNull IncludeBottomCommentBinding bottomComment,
      @NonNull IncludeTitleBinding titleBar,
      @NonNull RoundView roundView,
      @NonNull ImageView imageView,
      @NonNull RoundImageView roundImageView,
      @NonNull RoundImageView secondRoundImageView,
      @NonNull LottieAnimationView lottieView,
      @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout,
      @NonNull LoadingLayout loading,
      @NonNull LabelsView labelsView,
      @NonNull NineGridView nineGridView,
      @NonNull RichCharmVipView2 richCharmVipView,
      @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout,
      @NonNull RelativeLayout thirdRelativeLayout,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView,
      @NonNull UserNameTextView userNameTextView,
      @NonNull TextView lastTextView,
      @NonNull ViewPager viewPager) {
    // Each argument is stored as given; @NonNull documents the contract but adds no run-time null
    // check, so a null here surfaces only when the field is used.
    this.rootView = rootView;
    this.withdrawalContainer = withdrawalContainer;
    this.genderAgeView = genderAgeView;
    this.bottomComment = bottomComment;
    this.titleBar = titleBar;
    this.roundView = roundView;
    this.imageView = imageView;
    this.roundImageView = roundImageView;
    this.secondRoundImageView = secondRoundImageView;
    this.lottieView = lottieView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.loading = loading;
    this.labelsView = labelsView;
    this.nineGridView = nineGridView;
    this.richCharmVipView = richCharmVipView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.tabLayout = tabLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.userNameTextView = userNameTextView;
    this.lastTextView = lastTextView;
    this.viewPager = viewPager;
  }

  /**
   * getRoot returns the LinearLayout root, the view to attach or show.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
