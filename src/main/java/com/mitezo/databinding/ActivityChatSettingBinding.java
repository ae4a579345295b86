/*
 * Wraps a ConstraintLayout screen showing a GenderAgeView, an ImageView, an included title bar, an
 * info row, a RichCharmVipView2, a RecyclerView, a RelativeLayout action area and two TextViews.
 * inflate creates the layout from the app's own R resources and looks up all nine children by ID.
 * If any child is missing, it throws a NullPointerException carrying that ID's resource name.
 * Otherwise it passes the root and all nine children to the constructor in the constructor's
 * parameter order.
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

import com.mitezo.widget.GenderAgeView;
import com.mitezo.widget.RichCharmVipView2;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RichCharmVipView2 charmView;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenderAgeView genderAgeView, @NonNull ImageView avatarView,
      @NonNull IncludeTitleBinding titleBar, @NonNull LinearLayout infoRow,
      @NonNull RichCharmVipView2 charmView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout actionLayout, @NonNull TextView secondText,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.avatarView = avatarView;
    this.charmView = charmView;
    this.genderAgeView = genderAgeView;
    this.infoRow = infoRow;
    this.secondText = secondText;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view tree, so the root's XML layout
    // parameters are not resolved against any parent here.
    View rootView = inflater.inflate(com.mitezo.R.layout.activity_chat_setting, null, false);
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // view that was not found. Views found earlier are simply dropped.
    missingId: {
      id = com.mitezo.R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.avatarView;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.titleBar;
      View titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }
      // The found include root is passed to IncludeTitleBinding.bind, and the titleBar field keeps
      // the resulting nested binding, not the raw view.
      IncludeTitleBinding titleBar = IncludeTitleBinding.bind(titleBarView);

      id = com.mitezo.R.id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = com.mitezo.R.id.charmView;
      RichCharmVipView2 charmView = ViewBindings.findChildViewById(rootView, id);
      if (charmView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.recyclerView;
      // As with every lookup here, a view of the wrong type under this ID fails with a
      // ClassCastException at the assignment, not with the missing-view exception.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.mitezo.R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = com.mitezo.R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = com.mitezo.R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. The two TextView
      // arguments, secondText then textView, share a type and would swap silently if reordered.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, genderAgeView, avatarView, titleBar, infoRow, charmView, recyclerView, actionLayout, secondText, textView);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, a missing
    // textView is reported with a name ending in id/textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
