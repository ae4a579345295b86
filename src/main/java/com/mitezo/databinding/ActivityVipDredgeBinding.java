/*
 * Binds a VIP screen whose title comes from a dedicated IncludeTitleVipBinding rather than the
 * plain title include. Alongside it are a RoundView, two LinearLayouts, a list, a UserNameTextView
 * and four TextViews, all under a LinearLayout root. inflate creates the layout without a parent,
 * resolves ten children in order and passes them straight to the constructor. A missing child
 * aborts construction with a NullPointerException naming the first absent id.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.RoundView;
import com.mitezo.widget.UserNameTextView;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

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
   * Four TextViews and two LinearLayouts share types, so their positions in this list are all that
   * keeps each field matched to its view.
   */
  public ActivityVipDredgeBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleVipBinding includeTitleVip, @NonNull RoundView roundView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstTextView,
      @NonNull UserNameTextView userNameTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView) {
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

  @NonNull
  public static ActivityVipDredgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add getRoot() to a window or container
    // itself.
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_vip_dredge, null, false);
    int id;
    missingId: {
      // The include is looked up as a plain View, because the nested binding wraps whatever root
      // the included layout has.
      id = com.mitezo.R.id.includeTitleVip;
      View includeTitleVipView = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleVipView == null) {
        break missingId;
      }
      // This is wrapped in IncludeTitleVipBinding, not IncludeTitleBinding, so the include's
      // layout must match that binding's expected children.
      IncludeTitleVipBinding includeTitleVip = IncludeTitleVipBinding.bind(includeTitleVipView);

      id = com.mitezo.R.id.roundView;
      RoundView roundView = ViewBindings.findChildViewById(rootView, id);
      if (roundView == null) {
        break missingId;
      }

      // The two LinearLayouts are distinguished only by id, so their lookups must stay paired with
      // the first and second constructor slots.
      id = com.mitezo.R.id.firstLinearLayout;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondLinearLayout;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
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

      // Third and fourth TextViews follow the same pattern: the first null among them ends the
      // search before later ids are checked.
      id = com.mitezo.R.id.thirdTextView;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.fourthTextView;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      // Argument order mirrors the constructor signature; reaching this line means all ten lookups
      // returned non-null views.
      return new ActivityVipDredgeBinding((LinearLayout) rootView, includeTitleVip, roundView, firstLinearLayout, secondLinearLayout, recyclerView, firstTextView, userNameTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // id holds the last lookup attempted, so the message names the first missing child, for
    // example secondTextView if all earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
