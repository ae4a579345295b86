/*
 * Groups a LinearLayout root, an included title bar binding, a SlidingTabLayout and a ViewPager
 * into one object, so a screen can wire its tabs to its pages through these fields.
 */
package com.mitezo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPropsCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding title;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A plain androidx ViewPager, unlike the ViewPagerFixed used by the photo review and picture
   * screens.
   */
  @NonNull
  public final ViewPager viewPager;

  public ActivityPropsCardBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding title, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.title = title;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
