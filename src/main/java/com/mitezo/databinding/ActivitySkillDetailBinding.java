/*
 * Holds direct references to the views of a screen whose root is a LoadingLayout, along with three
 * nested bindings for included layouts. Instances come only from the public constructor, which
 * stores its fifty-one arguments without checks. getRoot then returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;



import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LabelsView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundImageView;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.ShadowLayout;
import com.mitezo.widget.SoundLineView;
import com.mitezo.widget.UserNameTextView;

public final class ActivitySkillDetailBinding implements ViewBinding {
  @NonNull
  public final LoadingLayout rootView;

  @NonNull
  public final GenderAgeView ageView;

  /**
   * A nested binding, not a view; it and the two that follow are passed in already built, so this
   * class never looks up their roots itself.
   */
  @NonNull
  public final ItemSkillBannerBinding skillBanner;

  @NonNull
  public final LayoutSkillDetailCommentBinding skillComment;

  @NonNull
  public final IncludeTitleSkillDetailBinding titleBar;

  @NonNull
  public final RoundView headPortrait;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final RoundImageView mediaImage;

  @NonNull
  public final ImageView voicePlayIcon;

  @NonNull
  public final LinearLayout conditionalLayout1;

  @NonNull
  public final LinearLayout conditionalLayout2;

  @NonNull
  public final LinearLayout fieldLayout3;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout careLayout;

  @NonNull
  public final LinearLayout fieldLayout7;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout fieldLayout4;

  @NonNull
  public final LinearLayout userTagsLayout;

  /**
   * Held apart from rootView although both have the LoadingLayout type. Nothing here relates the
   * two, and because they share a type, passing them in swapped order would still compile.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LabelsView userTagsView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RichCharmVipView2 wealthCharmView;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final RecyclerView momentList;

  @NonNull
  public final ShadowLayout bottomShadowLayout;

  @NonNull
  public final SoundLineView soundLine;

  @NonNull
  public final TextView fieldValue3;

  @NonNull
  public final TextView fieldTitle3;

  @NonNull
  public final TextView closeStatusText;

  @NonNull
  public final TextView careText;

  @NonNull
  public final TextView fieldValue2;

  @NonNull
  public final TextView gameText;

  @NonNull
  public final TextView fieldValue7;

  @NonNull
  public final TextView fieldTitle7;

  @NonNull
  public final TextView tvMomentCount;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final UserNameTextView nicknameText;

  @NonNull
  public final TextView orderCountText;

  @NonNull
  public final TextView fieldValue4;

  @NonNull
  public final TextView fieldTitle4;

  @NonNull
  public final TextView fieldValue0;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView lastActiveText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView voiceDurationText;

  @NonNull
  public final View onlineDot;

  @NonNull
  public final View fieldDivider0;

  @NonNull
  public final View rateDivider;

  public ActivitySkillDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull GenderAgeView ageView,
      @NonNull ItemSkillBannerBinding skillBanner,
      @NonNull LayoutSkillDetailCommentBinding skillComment,
      @NonNull IncludeTitleSkillDetailBinding titleBar,
      @NonNull RoundView headPortrait,
      @NonNull ImageView gameIcon,
      @NonNull RoundImageView mediaImage,
      @NonNull ImageView voicePlayIcon,
      @NonNull LinearLayout conditionalLayout1,
      @NonNull LinearLayout conditionalLayout2,
      @NonNull LinearLayout fieldLayout3,
      @NonNull LinearLayout actionLayout,
      @NonNull LinearLayout careLayout,
      @NonNull LinearLayout fieldLayout7,
      @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout fieldLayout4,
      @NonNull LinearLayout userTagsLayout,
      @NonNull LoadingLayout loadingLayout,
      @NonNull LabelsView userTagsView,
      @NonNull NestedScrollView scrollView,
      @NonNull RichCharmVipView2 wealthCharmView,
      @NonNull RelativeLayout voiceLayout,
      @NonNull RecyclerView momentList,
      @NonNull ShadowLayout bottomShadowLayout,
      @NonNull SoundLineView soundLine,
      @NonNull TextView fieldValue3,
      @NonNull TextView fieldTitle3,
      @NonNull TextView closeStatusText,
      @NonNull TextView careText,
      @NonNull TextView fieldValue2,
      @NonNull TextView gameText,
      @NonNull TextView fieldValue7,
      @NonNull TextView fieldTitle7,
      @NonNull TextView tvMomentCount,
      @NonNull TextView actionButton,
      @NonNull UserNameTextView nicknameText,
      @NonNull TextView orderCountText,
      @NonNull TextView fieldValue4,
      @NonNull TextView fieldTitle4,
      @NonNull TextView fieldValue0,
      @NonNull TextView skillNameText,
      @NonNull TextView priceText,
      @NonNull TextView unitText,
      @NonNull TextView rateText,
      @NonNull TextView lastActiveText,
      @NonNull TextView hintText,
      @NonNull TextView voiceDurationText,
      @NonNull View onlineDot,
      @NonNull View fieldDivider0,
      @NonNull View rateDivider) {
    this.rootView = rootView;
    this.ageView = ageView;
    this.skillBanner = skillBanner;
    this.skillComment = skillComment;
    this.titleBar = titleBar;
    this.headPortrait = headPortrait;
    this.gameIcon = gameIcon;
    this.mediaImage = mediaImage;
    this.voicePlayIcon = voicePlayIcon;
    this.conditionalLayout1 = conditionalLayout1;
    this.conditionalLayout2 = conditionalLayout2;
    this.fieldLayout3 = fieldLayout3;
    this.actionLayout = actionLayout;
    this.careLayout = careLayout;
    this.fieldLayout7 = fieldLayout7;
    this.infoLayout = infoLayout;
    this.fieldLayout4 = fieldLayout4;
    this.userTagsLayout = userTagsLayout;
    this.loadingLayout = loadingLayout;
    this.userTagsView = userTagsView;
    this.scrollView = scrollView;
    this.wealthCharmView = wealthCharmView;
    this.voiceLayout = voiceLayout;
    this.momentList = momentList;
    this.bottomShadowLayout = bottomShadowLayout;
    this.soundLine = soundLine;
    this.fieldValue3 = fieldValue3;
    this.fieldTitle3 = fieldTitle3;
    this.closeStatusText = closeStatusText;
    this.careText = careText;
    this.fieldValue2 = fieldValue2;
    this.gameText = gameText;
    this.fieldValue7 = fieldValue7;
    this.fieldTitle7 = fieldTitle7;
    this.tvMomentCount = tvMomentCount;
    this.actionButton = actionButton;
    this.nicknameText = nicknameText;
    this.orderCountText = orderCountText;
    this.fieldValue4 = fieldValue4;
    this.fieldTitle4 = fieldTitle4;
    this.fieldValue0 = fieldValue0;
    this.skillNameText = skillNameText;
    this.priceText = priceText;
    this.unitText = unitText;
    this.rateText = rateText;
    this.lastActiveText = lastActiveText;
    this.hintText = hintText;
    this.voiceDurationText = voiceDurationText;
    this.onlineDot = onlineDot;
    this.fieldDivider0 = fieldDivider0;
    this.rateDivider = rateDivider;
  }

  /**
   * Returns rootView widened to View; callers needing the LoadingLayout API can read the rootView
   * field instead and avoid a cast.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
