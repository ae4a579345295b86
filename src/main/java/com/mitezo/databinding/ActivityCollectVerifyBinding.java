/*
 * Implements the ViewBinding interface with getRoot as its only member. It declares no views, no
 * constructor and no inflate factory.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCollectVerifyBinding implements ViewBinding {
  @NonNull
  @Override
  public final View getRoot() {
    return null;
  }
}
