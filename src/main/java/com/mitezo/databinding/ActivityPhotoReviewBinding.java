/*
 * Holds direct references to a screen's views: a LinearLayout root, an included title bar binding
 * and a ViewPagerFixed pager. The constructor stores each one as given, and getRoot hands back the
 * root for display.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mitezo.widget.ViewPagerFixed;

public final class ActivityPhotoReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final ViewPagerFixed viewPager;

  public ActivityPhotoReviewBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding title, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
