/*
 * Holds nine references handed in by the caller, a LinearLayout root, a nested title binding and
 * seven views; nothing is looked up or checked here, and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;


public final class ActivityLookingFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView skillIcon;

  /**
   * A binding, not a View: reach the title bar's views through its fields.
   */
  @NonNull
  public final IncludeTitleBinding titleBinding;

  @NonNull
  public final LinearLayout skillLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView skillLabelText;

  /**
   * Four TextView parameters sit together at the end; they bind by position, so reordering
   * arguments silently swaps views.
   */
  public ActivityLookingFriendBinding(@NonNull LinearLayout rootView,
      @NonNull EditText contentEdit,
      @NonNull ImageView skillIcon,
      @NonNull IncludeTitleBinding titleBinding,
      @NonNull LinearLayout skillLayout,
      @NonNull TextView actionText,
      @NonNull TextView countText,
      @NonNull TextView skillNameText,
      @NonNull TextView skillLabelText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.skillIcon = skillIcon;
    this.titleBinding = titleBinding;
    this.skillLayout = skillLayout;
    this.actionText = actionText;
    this.countText = countText;
    this.skillNameText = skillNameText;
    this.skillLabelText = skillLabelText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
