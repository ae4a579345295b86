/*
 * Holds the views of a RelativeLayout screen: a Banner, a ChatUserMessageLayout, two included
 * title bars of different binding types, and three LinearLayout rows. The caller supplies every
 * view to the constructor; nothing here inflates or searches the layout.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.mitezo.widget.ChatUserMessageLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IncludeTitleChatBinding chatTitleBar;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final ChatUserMessageLayout messageLayout;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final IncludeTitleBinding titleBar;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * IncludeTitleChatBinding comes before IncludeTitleBinding, and their distinct types stop them
   * from being swapped. The three LinearLayout rows share a type, though, so they must be passed
   * first, second, third.
   */
  public ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ChatUserMessageLayout messageLayout, @NonNull IncludeTitleChatBinding chatTitleBar,
      @NonNull IncludeTitleBinding titleBar, @NonNull LinearLayout firstRow,
      @NonNull LinearLayout secondRow, @NonNull LinearLayout thirdRow) {
    this.rootView = rootView;
    this.banner = banner;
    this.chatTitleBar = chatTitleBar;
    this.firstRow = firstRow;
    this.messageLayout = messageLayout;
    this.secondRow = secondRow;
    this.titleBar = titleBar;
    this.thirdRow = thirdRow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
