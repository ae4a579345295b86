/*
 * Holds a ConstraintLayout root and three TextViews that a caller passes in, and returns that root
 * through ViewBinding's getRoot. It does no view lookup of its own.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncludeBottomUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvGift;

  /**
   * Stores the arguments by position: the second parameter becomes tvCall, the third tvChat and
   * the fourth tvGift.
   */
  public IncludeBottomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userLabel,
      @NonNull TextView userNameLabel,
      @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.tvCall = userLabel;
    this.tvChat = userNameLabel;
    this.tvGift = userNickname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
