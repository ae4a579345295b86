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
  public final TextView userLabel;

  @NonNull
  public final TextView userNameLabel;

  @NonNull
  public final TextView userNickname;

  public IncludeBottomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userLabel,
      @NonNull TextView userNameLabel,
      @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.userLabel = userLabel;
    this.userNameLabel = userNameLabel;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
