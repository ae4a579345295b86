/*
 * Holds final references to a LinearLayout root, an included title bar wrapped as
 * IncludeTitleBinding, a SlidingTabLayout and a ViewPager; the constructor stores them unchanged
 * and getRoot returns the root.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * This class makes no link between tabLayout and viewPager; it only keeps both references.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityOrderBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding titleBinding, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBinding = titleBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
