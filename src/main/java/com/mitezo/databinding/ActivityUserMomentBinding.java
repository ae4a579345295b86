/*
 * Binds a screen built from an AppBarLayout, a ConstraintLayout, custom widgets such as
 * GenderAgeView, RoundView, RichCharmVipView2 and UserNameTextView, paired image, relative-layout
 * and text views, a loading layout and a list, all under a LinearLayout root. inflate is the only
 * factory: it inflates the layout, resolves fourteen children in a fixed order and passes them to
 * the constructor in that same order. There are no include bindings, so every field is a direct
 * view reference. A missing child stops construction with a NullPointerException naming the first
 * absent id.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.LoadingLayout;
import com.mitezo.widget.RichCharmVipView2;
import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserMomentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final RoundView roundView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RichCharmVipView2 richCharmVipView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final UserNameTextView userNameTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Fifteen parameters, several sharing a type (two ImageViews, two RelativeLayouts, two
   * TextViews); the compiler cannot catch a swapped pair, so arguments must follow this exact
   * order, which inflate matches.
   */
  public ActivityUserMomentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull GenderAgeView genderAgeView, @NonNull RoundView roundView,
      @NonNull ImageView firstImageView, @NonNull ImageView secondImageView,
      @NonNull LoadingLayout loadingLayout, @NonNull RichCharmVipView2 richCharmVipView,
      @NonNull RelativeLayout firstRelativeLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull UserNameTextView userNameTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.genderAgeView = genderAgeView;
    this.roundView = roundView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.loadingLayout = loadingLayout;
    this.richCharmVipView = richCharmVipView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.userNameTextView = userNameTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent and no attachment leaves the caller responsible for placing
    // getRoot() on screen.
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_user_moment, null, false);
    int id;
    // Lookups run top to bottom and stop at the first miss, so when several ids are absent only
    // the earliest in this sequence is named, starting with appBarLayout.
    missingId: {
      id = com.mitezo.R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.roundView;
      RoundView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      // Each generic findChildViewById call takes the type of its target variable; a different
      // widget class under this id fails with ClassCastException instead of the missing-id
      // NullPointerException.
      id = com.mitezo.R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The variable is typed RichCharmVipView2, so the layout must declare that class or a
      // subclass under this id.
      id = com.mitezo.R.id.richCharmVipView;
      RichCharmVipView2 richCharmVipView = ViewBindings.findChildViewById(rootView, id);
      if (richCharmVipView == null) {
        break missingId;
      }

      // The two RelativeLayouts differ only by id; their order here must match the constructor's
      // firstRelativeLayout, secondRelativeLayout order.
      id = com.mitezo.R.id.firstRelativeLayout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.userNameTextView;
      UserNameTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor signature exactly; reaching this line means all fourteen
      // lookups succeeded.
      return new ActivityUserMomentBinding((LinearLayout) rootView, appBarLayout, constraintLayout, genderAgeView, roundView, firstImageView, secondImageView, loadingLayout, richCharmVipView, firstRelativeLayout, secondRelativeLayout, recyclerView, firstTextView, userNameTextView, secondTextView);
    }
    // id still holds the value set just before the failed lookup; for example, a missing
    // userNameTextView leaves id at R.id.userNameTextView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
