/*
 * Implements the ViewBinding interface without holding views or providing an inflate factory
 * method.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeAccostBinding implements ViewBinding {


  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
