/*
 * Implements the ViewBinding contract but holds no views and offers no inflate method.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogWechatBinding implements ViewBinding {


  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
