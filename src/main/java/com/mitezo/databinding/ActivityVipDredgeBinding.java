package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;

/**
 * The title is an IncludeTitleVipBinding, not the IncludeTitleBinding used by the other bindings
 * here.
 */
public final class ActivityVipDredgeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleVipBinding includeTitleVip;

  @NonNull
  public final RoundView roundView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final UserNameTextView userNameTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Two LinearLayouts and three plain TextViews share types, so only their positions decide the
   * mapping. userNameTextView comes between firstTextView and secondTextView.
   */
  public ActivityVipDredgeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleVipBinding includeTitleVip, @NonNull RoundView roundView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull UserNameTextView userNameTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
    // rootView is a separate view from firstLinearLayout and secondLinearLayout, though all three
    // share a type.
    this.rootView = rootView;
    this.includeTitleVip = includeTitleVip;
    this.roundView = roundView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.userNameTextView = userNameTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
