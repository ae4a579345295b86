/*
 * A ViewBinding with no fields; getRoot returns null, so it exposes no views.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTrtcRoomBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
