/*
 * Binding with no views; getRoot returns null, so it yields no view to attach.
 */
package com.mitezo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentMoment2Binding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }

}
