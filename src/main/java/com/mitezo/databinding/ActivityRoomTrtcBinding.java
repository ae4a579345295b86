package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding with no fields; getRoot returns null, so it exposes no views.
 */
public final class ActivityRoomTrtcBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
