/*
 * Holds a screen's views under a LinearLayout root: a ChatListLayout, an included title binding, a
 * second LinearLayout and two TextViews. The constructor stores each argument in the final field
 * of the same name, and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.ChatListLayout;

public final class ActivitySystemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChatListLayout chatList;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * textViewFirst and textViewSecond share a type, as do rootView and contentLayout, so only
   * argument order keeps each pair apart.
   */
  public ActivitySystemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ChatListLayout chatList, @NonNull IncludeTitleBinding title,
      @NonNull LinearLayout contentLayout, @NonNull TextView textViewFirst,
      @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.title = title;
    this.contentLayout = contentLayout;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
