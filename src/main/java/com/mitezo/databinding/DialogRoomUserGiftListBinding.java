/*
 * Holds a ConstraintLayout root plus sixteen child views supplied by the caller: a second
 * ConstraintLayout, six ImageViews, a GenderAgeView, a LoadingLayout, a RecyclerView and seven
 * TextViews. The constructor only stores them, and getRoot returns the root. No method here
 * inflates or searches a layout, so the caller owns finding every child and must pass them in
 * parameter order.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LoadingLayout;

public final class DialogRoomUserGiftListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final GenderAgeView genderAge;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView rankImage;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView charmText;

  @NonNull
  public final TextView contributionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView wealthText;

  @NonNull
  public final TextView giftText;

  public DialogRoomUserGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout infoLayout,
      @NonNull ImageView closeButton,
      @NonNull GenderAgeView genderAge,
      @NonNull ImageView badgeIcon,
      @NonNull ImageView avatar,
      @NonNull ImageView rankImage,
      @NonNull ImageView vipIcon,
      @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView charmText,
      @NonNull TextView contributionText,
      @NonNull TextView titleText,
      @NonNull TextView rankText,
      @NonNull TextView nicknameText,
      @NonNull TextView wealthText,
      @NonNull TextView giftText) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.closeButton = closeButton;
    this.genderAge = genderAge;
    this.badgeIcon = badgeIcon;
    this.avatar = avatar;
    this.rankImage = rankImage;
    this.vipIcon = vipIcon;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.charmText = charmText;
    this.contributionText = contributionText;
    this.titleText = titleText;
    this.rankText = rankText;
    this.nicknameText = nicknameText;
    this.wealthText = wealthText;
    this.giftText = giftText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the rootView argument, not infoLayout, even though both are ConstraintLayouts.
    return rootView;
  }
}
