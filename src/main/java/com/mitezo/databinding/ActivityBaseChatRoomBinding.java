/*
 * Implements ViewBinding with no view fields, no constructor arguments and no inflate factory;
 * getRoot is its only member.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseChatRoomBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
