/*
 * Holds references to a screen's views so callers reach them without lookups: a LinearLayout root,
 * a RelativeLayout, a TextView and a ViewPagerFixed pager, each kept in a final field.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.ViewPagerFixed;

public final class ActivityPictureViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ActivityPictureViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout stored at construction, which is the view a caller attaches to
    // a window or parent.
    return rootView;
  }

}
