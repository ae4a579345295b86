/*
 * Holds a LinearLayout root and ten views inside it. These are a ConstraintLayout container, a
 * ScaleRatingBar from an external rating library, custom GenderAgeView, RoundView,
 * RichCharmVipView2 and UserNameTextView widgets, and four TextViews. Construction only stores
 * them, and getRoot returns the LinearLayout.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutSkillDetailCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested layout inside the root, kept so callers can reach the group itself and not only its
   * children.
   */
  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final GenderAgeView ageView;

  @NonNull
  public final RoundView headPortrait;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final RichCharmVipView2 wealthCharmView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView entryText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final UserNameTextView nicknameText;

  /**
   * All eleven arguments are stored as given in matching fields. Four are plain TextViews, so
   * their relative order matters and the compiler does not check it.
   */
  public LayoutSkillDetailCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout commentContainer,
      @NonNull GenderAgeView ageView,
      @NonNull RoundView headPortrait,
      @NonNull ScaleRatingBar ratingBar,
      @NonNull RichCharmVipView2 wealthCharmView,
      @NonNull TextView commentText,
      @NonNull TextView countText,
      @NonNull TextView entryText,
      @NonNull TextView dateText,
      @NonNull UserNameTextView nicknameText) {
    this.rootView = rootView;
    this.commentContainer = commentContainer;
    this.ageView = ageView;
    this.headPortrait = headPortrait;
    this.ratingBar = ratingBar;
    this.wealthCharmView = wealthCharmView;
    this.commentText = commentText;
    this.countText = countText;
    this.entryText = entryText;
    this.dateText = dateText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
