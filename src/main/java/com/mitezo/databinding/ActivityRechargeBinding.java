/*
 * Collects the views of a screen built on a LinearLayout root: two included bindings (bottom bar
 * and title), four custom widgets, a RecyclerView and two TextViews. The constructor takes all ten
 * references in one fixed order and stores them unchanged in final fields, and getRoot returns the
 * root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GenderAgeView genderAgeView;

  /**
   * bottomBar and title are binding objects rather than Views.
   */
  @NonNull
  public final IncludeBottomBinding bottomBar;

  @NonNull
  public final IncludeTitleBinding title;

  /**
   * RoundView, RichCharmVipView2, GenderAgeView and UserNameTextView are widgets from
   * com.mitezo.widget, held here by their own types.
   */
  @NonNull
  public final RoundView roundView;

  @NonNull
  public final RichCharmVipView2 richCharmVipView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final UserNameTextView userNameView;

  /**
   * firstText and secondText share a type, so swapping them at a call site still compiles but
   * binds each field to the wrong view.
   */
  public ActivityRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull GenderAgeView genderAgeView, @NonNull IncludeBottomBinding bottomBar,
      @NonNull IncludeTitleBinding title, @NonNull RoundView roundView,
      @NonNull RichCharmVipView2 richCharmVipView, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull UserNameTextView userNameView) {
    this.rootView = rootView;
    this.genderAgeView = genderAgeView;
    this.bottomBar = bottomBar;
    this.title = title;
    this.roundView = roundView;
    this.richCharmVipView = richCharmVipView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
