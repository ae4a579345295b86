/*
 * Keeps typed references to the views of a user profile page that shows counts, coin balances and
 * membership texts. The page's root is a NestedScrollView, so the whole page scrolls as one
 * column. The constructor stores each view once in a final field, and getRoot hands the scroll
 * view back as a plain View for the host to display. Callers fill the texts, the banner, the menu
 * list and the custom widgets through these fields.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;
import com.youth.banner.Banner;

public final class FragmentMindBinding implements ViewBinding {
  /**
   * Kept as NestedScrollView rather than View, so callers can scroll the page directly, for
   * example back to the top.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * This is a Banner carousel from the youth banner library. This class only holds it; setting its
   * data and starting it are left to the caller.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final RoundView avatarView;

  @NonNull
  public final ImageView homepageImage;

  /**
   * The row containers are held separately from the count texts such as transferCoinText, so a
   * container and the text inside it can be handled independently, for example one for clicks and
   * one for updates.
   */
  @NonNull
  public final LinearLayout coinTransferLayout;

  @NonNull
  public final LinearLayout coinFreezeLayout;

  @NonNull
  public final LinearLayout momentsLayout;

  @NonNull
  public final LinearLayout wealthLayout;

  @NonNull
  public final LinearLayout charmLayout;

  @NonNull
  public final LinearLayout visitorsLayout;

  @NonNull
  public final RichCharmVipView2 richCharmVipView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final TextView freezeCoinText;

  @NonNull
  public final TextView momentsCountText;

  @NonNull
  public final TextView transferCoinText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView attentionCountText;

  /**
   * Keeps the project's own TextView subclass type, so its extra methods can be called without a
   * cast.
   */
  @NonNull
  public final UserNameTextView userNameText;

  @NonNull
  public final TextView vipOpenText;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final TextView usableCoinText;

  @NonNull
  public final TextView vipCenterText;

  @NonNull
  public final TextView vipExpiryText;

  @NonNull
  public final TextView visitorCountText;

  /**
   * Assigns every argument to its field without checking. With this many TextView parameters in a
   * row, an argument in the wrong slot compiles yet wires the wrong view, so callers must follow
   * the declared order.
   */
  public FragmentMindBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner,
      @NonNull GenderAgeView genderAgeView,
      @NonNull RoundView avatarView,
      @NonNull ImageView homepageImage,
      @NonNull LinearLayout coinTransferLayout,
      @NonNull LinearLayout coinFreezeLayout,
      @NonNull LinearLayout momentsLayout,
      @NonNull LinearLayout wealthLayout,
      @NonNull LinearLayout charmLayout,
      @NonNull LinearLayout visitorsLayout,
      @NonNull RichCharmVipView2 richCharmVipView,
      @NonNull RecyclerView menuRecyclerView,
      @NonNull TextView freezeCoinText,
      @NonNull TextView momentsCountText,
      @NonNull TextView transferCoinText,
      @NonNull TextView fansCountText,
      @NonNull TextView userIdText,
      @NonNull TextView attentionCountText,
      @NonNull UserNameTextView userNameText,
      @NonNull TextView vipOpenText,
      @NonNull TextView chargeText,
      @NonNull TextView usableCoinText,
      @NonNull TextView vipCenterText,
      @NonNull TextView vipExpiryText,
      @NonNull TextView visitorCountText) {
    this.rootView = rootView;
    this.banner = banner;
    this.genderAgeView = genderAgeView;
    this.avatarView = avatarView;
    this.homepageImage = homepageImage;
    this.coinTransferLayout = coinTransferLayout;
    this.coinFreezeLayout = coinFreezeLayout;
    this.momentsLayout = momentsLayout;
    this.wealthLayout = wealthLayout;
    this.charmLayout = charmLayout;
    this.visitorsLayout = visitorsLayout;
    this.richCharmVipView = richCharmVipView;
    this.menuRecyclerView = menuRecyclerView;
    this.freezeCoinText = freezeCoinText;
    this.momentsCountText = momentsCountText;
    this.transferCoinText = transferCoinText;
    this.fansCountText = fansCountText;
    this.userIdText = userIdText;
    this.attentionCountText = attentionCountText;
    this.userNameText = userNameText;
    this.vipOpenText = vipOpenText;
    this.chargeText = chargeText;
    this.usableCoinText = usableCoinText;
    this.vipCenterText = vipCenterText;
    this.vipExpiryText = vipExpiryText;
    this.visitorCountText = visitorCountText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
